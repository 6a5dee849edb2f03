/*
 * Connects four views of an inflated layout to a LayoutQController's fields and later clears them.
 * The constructor resolves each view by id inside the given root and stores it on the target.
 * unbind nulls those fields and the remembered target, so it can run successfully just once.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.galnera.italia.R;

public class LayoutQController_ViewBinding implements Unbinder {
  private LayoutQController target;

  public LayoutQController_ViewBinding(LayoutQController target, View source) {
    this.target = target;

    // Fails at once if source has no view with this id or the view is of another type; the error
    // names the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_main_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.layout_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_table_layout, "field 'tabLayout'", TabLayout.class);
    target.layoutDFrameLayout = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutDFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LayoutQController target = this.target;
    // Repeating unbind throws, since the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.layoutDFrameLayout = null;
  }
}
