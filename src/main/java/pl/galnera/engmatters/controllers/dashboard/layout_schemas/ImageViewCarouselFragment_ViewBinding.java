/*
 * ButterKnife binding for ImageViewCarouselFragment. The constructor looks up the image, video and
 * container views in the inflated layout and writes them into the fragment's fields, and unbind
 * nulls those fields again; a second unbind throws.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.italia.R;

public class ImageViewCarouselFragment_ViewBinding implements Unbinder {
    private ImageViewCarouselFragment target;

    public ImageViewCarouselFragment_ViewBinding(ImageViewCarouselFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type, so the layout must contain all three ids.
        target.imageElement = Utils.findRequiredViewAsType(source, R.id.layout_d_fragment_image, "field 'imageElement'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ImageViewCarouselFragment target = this.target;
        // Clearing target on the first call is what makes a repeated unbind fail here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageElement = null;
        target.videoView = null;
        target.container = null;
    }
}
