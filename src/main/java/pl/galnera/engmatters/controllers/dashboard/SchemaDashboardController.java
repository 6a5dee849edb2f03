/*
 * Base for the dashboards that differ only in layout and tile adapter: a subclass passes its
 * layout resource to the constructor and implements createAdapter. setUpContent fills the optional
 * carousel pager with one fragment per carousel item from the app info, ties the tabs to it, and
 * then gives the tile list a fresh adapter. onDestroyView detaches the pager adapter before the
 * base class tears the view down, so setUpContent and onDestroyView are meant to pair once per
 * view.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.base.BaseDashboardController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.ImageViewCarouselFragment;
import pl.galnera.engmatters.start_section.data.content.CarouselItem;
import pl.galnera.italia.R;

/**
 * Dashboard whose layout lists the section tiles in layout_main_recycler_view (the layout names
 * the list's layout manager), under the image carousel when the layout has one.
 */
public abstract class SchemaDashboardController extends BaseDashboardController {

    @BindView(R.id.layout_main_recycler_view)
    protected RecyclerView recyclerView;
    @Nullable @BindView(R.id.layout_view_pager)
    protected ViewPager viewPager;
    @Nullable @BindView(R.id.layout_table_layout)
    protected TabLayout tabLayout;

    /**
     * Fixed at construction and returned unchanged by getLayoutResId.
     */
    private final int layoutResId;

    protected SchemaDashboardController(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * The tiles' adapter over layoutItems.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    protected void setUpContent() {
        // A null pager means the layout has no carousel, so the carousel setup is skipped
        // entirely.
        if (viewPager != null) {
            // Read once per setUpContent and captured by the adapter below, so getCount and
            // getItem both read this one list.
            List<CarouselItem> carouselItems = ThisApplication.getPreferences().getAppInfo().getCarouselItems();
            // The pager's fragments are managed by what MainActivity.getFragments returns, so the
            // host must be a MainActivity or the cast throws ClassCastException.
            viewPager.setAdapter(new FragmentStatePagerAdapter(((MainActivity) getActivity()).getFragments()) {
                @Override
                public int getCount() {
                    return carouselItems.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return ImageViewCarouselFragment.newInstance(carouselItems.get(position));
                }
            });
            // onDestroyView drops the pages with the view, so the pager saves no state naming them.
            viewPager.setSaveEnabled(false);
            // With autoRefresh true, the tabs rebuild whenever the pager's adapter or its data
            // changes.
            tabLayout.setupWithViewPager(viewPager, true);
        }
        // Done for every layout, with or without a carousel; a new adapter is made each time the
        // view is set up.
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    protected void onDestroyView(View view) {
        if (viewPager != null) {
            // Detached before super.onDestroyView so the pager removes its page fragments while
            // its views are still bound.
            viewPager.setAdapter(null);
        }
        super.onDestroyView(view);
    }
}
