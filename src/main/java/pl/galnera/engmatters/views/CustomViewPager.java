/*
 * Each setupItems call installs a new PagerAdapter over the given list. ViewPager asks it for the
 * count, has it create an ImageView for each page it keeps around the current one, and has it
 * destroy pages it drops. Each page view also serves as the key object ViewPager tracks.
 */
package pl.galnera.engmatters.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.Glide;

import java.util.List;

import pl.galnera.engmatters.controllers.news.details.model.MediaItem;

/**
 * Media pager of the details screens: one page per item, showing its image.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupItems(Controller controller, List<MediaItem> items) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The adapter holds the caller's list itself, so changes to it take effect only
                // once ViewPager is told the data changed.
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setContentDescription(items.get(position).getDescription());
                // The controller must have an activity whenever a page is created. Loading is
                // asynchronous, so the page stays empty until the image arrives.
                Glide.with(controller.getActivity()).load(items.get(position).getImage()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view keeps the container from holding pages ViewPager has
                // discarded.
                container.removeView((View) object);
            }
        });
    }
}
