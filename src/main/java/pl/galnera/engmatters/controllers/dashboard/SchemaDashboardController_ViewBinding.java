/*
 * Looks up the controller's views in the inflated source view and stores them in its fields;
 * unbind nulls those fields so the controller no longer holds the view.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.galnera.italia.R;

/**
 * Binds the tile list, and the carousel pager and tabs where the layout has them.
 */
public class SchemaDashboardController_ViewBinding implements Unbinder {
  private SchemaDashboardController target;

  public SchemaDashboardController_ViewBinding(SchemaDashboardController target, View source) {
    this.target = target;

    // Required: if layout_main_recycler_view is missing, or is not a RecyclerView, the lookup
    // throws instead of binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_main_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Optional lookups leave the field null when the id is absent, which is what setUpContent and
    // onDestroyView test to skip the carousel.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.layout_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.layout_table_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SchemaDashboardController target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
