/*
 * Binds LayoutSController's three view fields to views looked up by id in the inflated layout, and
 * clears them again. ButterKnife.bind in the base controller's onCreateView creates it, and
 * onDestroyView calls unbind.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.italia.R;

public class LayoutSController_ViewBinding implements Unbinder {
  private LayoutSController target;

  public LayoutSController_ViewBinding(LayoutSController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_main_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.layout_news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.layoutDFrameLayout = Utils.findRequiredViewAsType(source, R.id.layout_d_frame, "field 'layoutDFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LayoutSController target = this.target;
    // A second unbind on the same instance fails here, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.newsRecycler = null;
    target.layoutDFrameLayout = null;
  }
}
