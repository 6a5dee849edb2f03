/*
 * Shows the media of one carousel item. A path ending in ".mp4" or ".avi" is played in the
 * VideoView, and any other path is loaded into the ImageView with Glide. newInstance stores the
 * item's media URL in the fragment arguments, and onCreate reads it back into mediaPath and
 * registers the fragment on the default EventBus. onCreateView then binds the views and chooses
 * the branch. After that, PlayStateEvent posts start or pause the video until onDetach unregisters
 * the fragment.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.media.playback.events.PlayStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.galnera.engmatters.start_section.data.content.CarouselItem;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

public class ImageViewCarouselFragment extends Fragment {
    protected @BindView(R.id.layout_d_fragment_image)
    ImageView imageElement;
    protected @BindView(R.id.video) VideoView videoView;
    protected @BindView(R.id.container) ConstraintLayout container;

    /**
     * Read from the arguments in onCreate. onCreateView calls endsWith on it, so an item with a
     * null URL fails when the view is created.
     */
    private String mediaPath;
    /**
     * When true, startVideo rewinds to position 0 before playing and then clears the flag; while
     * false, playback resumes from the current position.
     */
    private boolean replayPending;
    /**
     * Only the item's media URL is kept, stored under the key "CAROUSEL_PAGE_NUMBER"; onCreate
     * reads it back from the same key.
     */
    public static ImageViewCarouselFragment newInstance(CarouselItem carouselItem) {
        ImageViewCarouselFragment fragment = new ImageViewCarouselFragment();
        Bundle args = new Bundle();
        args.putSerializable("CAROUSEL_PAGE_NUMBER", carouselItem.getMediaUrl());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from creation until onDetach, so events can arrive before the view
        // exists; onEvent checks videoView for null for that reason.
        EventBus.getDefault().register(this);
        Bundle args =getArguments();
        if (args != null) {
            mediaPath =  (String) args.getSerializable("CAROUSEL_PAGE_NUMBER");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_layout_schema_d_fragment_page, container, false);
        ButterKnife.bind(this, view);

        // Video files go to the VideoView, anything else is loaded as an image
        if(mediaPath.endsWith(".mp4") || mediaPath.endsWith(".avi")){
            // The extension test is case-sensitive, so a path such as "clip.MP4" falls into the
            // image branch.
            imageElement.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(mediaPath);
            // Calling startVideo on completion makes the video loop: each time it ends, it starts
            // again.
            videoView.setOnCompletionListener(mp -> {
                startVideo();
            });

            if(videoView!=null ) {
                // Only the page at stored pager position 0 starts on its own; the other pages wait
                // for a PlayStateEvent with state 0.
                if(UserSession.getInstance(getContext()).getViewPagerPosition(getContext())==0) {
                    startVideo();
                }
            }
        } else {
            if (imageElement != null) {
                // The request is made with the application context, so Glide ties it to the
                // application's lifecycle rather than to this fragment's; centerCrop fills the
                // ImageView and crops any overflow.
                Glide.with(getContext().getApplicationContext()).load(mediaPath).apply(new RequestOptions().centerCrop()).into(imageElement);
            }
        }

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        if(videoView.isPlaying())
            videoView.pause();
    }

    @Subscribe
    public void onEvent(PlayStateEvent playStateEvent) {
        if (videoView != null) {
            // State 0 starts playback, and every other value pauses it.
            if (playStateEvent.getState() == 0) {
                startVideo();
            } else {
                videoView.pause();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onPageSelected(int position) {

    }

    /**
     * Calls VideoView.start in both cases, differing only in whether a seekTo(0) comes first.
     */
    public void startVideo(){
        if(!replayPending) {
            videoView.start();
        }
        else {
            videoView.seekTo(0);
            videoView.start();
            replayPending=false;
        }
    }
}
