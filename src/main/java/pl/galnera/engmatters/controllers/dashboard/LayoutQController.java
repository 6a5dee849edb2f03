/*
 * Builds a dashboard screen with an image carousel above a horizontal strip of layout items.
 * setUpContent takes the carousel items from the stored app info and serves them to a pager whose
 * pages live in the activity's fragment manager. It then ties the tab indicator to the pager and
 * fills the strip from the inherited layoutItems. onDestroyView tears down the pager's pages
 * before the superclass version runs.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.base.BaseDashboardController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.ImageViewCarouselFragment;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.italia.R;

public class LayoutQController extends BaseDashboardController {

    @BindView(R.id.layout_main_recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.layout_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.layout_table_layout)
    protected TabLayout tabLayout;
    @BindView(R.id.layout_frame)
    protected FrameLayout layoutDFrameLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.main_layout_schema_n;
    }

    @Override
    protected void setUpContent() {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        // The host activity has to be a MainActivity; with any other host this cast throws
        // ClassCastException.
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getFragments();
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                // Reads the app info's list on every call, so the page count tracks it; an empty
                // list yields zero pages.
                return appInfo.getCarouselItems().size();
            }

            @Override
            public Fragment getItem(int position) {
                return ImageViewCarouselFragment.newInstance(appInfo.getCarouselItems().get(position));
            }

            @Override
            public int getItemPosition(Object object) {
                // Each page is treated as stale after a data change, so the pager rebuilds every
                // fragment.
                return POSITION_NONE;
            }
        });
        // onDestroyView drops the pages with the view, so the pager saves no state naming them.
        viewPager.setSaveEnabled(false);
        // With true as the second argument, the tabs refresh whenever the pager's adapter or data
        // changes.
        tabLayout.setupWithViewPager(viewPager, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new SchemaListAdapter(layoutItems, 8));
    }

    @Override
    protected void onDestroyView(View rootView) {
        if (viewPager != null) {
            // Dropping the adapter destroys the page fragments it added to the activity's fragment
            // manager, which otherwise would remain after this view is gone.
            viewPager.setAdapter(null);
        }
        super.onDestroyView(rootView);
    }
}
