/*
 * Builds a dashboard screen with a self-advancing image carousel above a vertical list of layout
 * items. setUpContent fills the pager from the stored app info, links the tab indicator, and
 * starts a Timer. The Timer's background ticks post page changes through a Handler to the thread
 * that ran setUpContent, and pageIndex holds the next page between ticks. onDestroyView stops the
 * timer, drops queued changes and detaches the pager's pages before the superclass teardown.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.os.Handler;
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

import java.util.Timer;
import java.util.TimerTask;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.base.BaseDashboardController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.ImageViewCarouselFragment;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.italia.R;

public class LayoutRController extends BaseDashboardController {

    private Timer timer;
    /**
     * Runs the timer's page changes on the main thread; onDestroyView drops any still queued.
     */
    private Handler handler;
    @BindView(R.id.layout_main_recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.layout_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.layout_table_layout)
    protected TabLayout tabLayout;
    @BindView(R.id.layout_frame)
    protected FrameLayout layoutDFrameLayout;
    /**
     * Page the next tick will select. Nothing in setUpContent resets it, so a new view on the same
     * instance continues from the previous position.
     */
    private Integer pageIndex = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.main_layout_schema_o;
    }

    @Override
    protected void setUpContent() {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        // Requires a MainActivity host; any other activity makes this cast throw
        // ClassCastException.
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getFragments();
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return appInfo.getCarouselItems().size();
            }

            @Override
            public Fragment getItem(int position) {
                return ImageViewCarouselFragment.newInstance(appInfo.getCarouselItems().get(position));
            }

            @Override
            public int getItemPosition(Object object) {
                // All pages are reported stale on a data change, so the pager recreates each one.
                return POSITION_NONE;
            }
        });
        // onDestroyView drops the pages with the view, so the pager saves no state naming them.
        viewPager.setSaveEnabled(false);
        tabLayout.setupWithViewPager(viewPager, true);

        // No looper argument is given, so messages run on the looper of the thread calling
        // setUpContent, where the pager may be touched.
        handler = new Handler();
        final Runnable pageRunnable = () -> {
            // With 3 items the index runs 0, 1, 2, then back to 0.
            viewPager.setCurrentItem(pageIndex, true);
            // Uses the live page count, so the wrap point follows the current item list. With no
            // items the target is -1, and the index only increases.
            if (pageIndex == viewPager.getAdapter().getCount() - 1) {
                pageIndex = 0;
            } else {
                pageIndex = pageIndex + 1;
            }
        };

        timer = new Timer();
        // The first tick comes 500 ms after scheduling, then every 4000 ms. With 3 items, pages 0,
        // 1 and 2 are requested at 0.5 s, 4.5 s and 8.5 s, then page 0 again at 12.5 s.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (viewPager != null) {
                    handler.post(pageRunnable);
                } else {
                    handler.removeCallbacks(this::run);
                }
            }
        }, 500, 4000);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SchemaListAdapter(layoutItems, 9));
    }

    @Override
    protected void onDestroyView(View rootView) {
        if (viewPager != null) {
            // Cancelled while the view still exists, so no further ticks post page changes, and
            // a page change already posted is dropped.
            timer.cancel();
            handler.removeCallbacksAndMessages(null);
            // Destroys the page fragments kept in the activity's fragment manager so none remain
            // after this view.
            viewPager.setAdapter(null);
        }
        super.onDestroyView(rootView);
    }
}
