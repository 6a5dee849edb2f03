/*
 * Binds the fields declared on the base details controller: pager, container, header container,
 * tab strip, description, title and collapsing toolbar. Unlike the per-screen bindings, every
 * lookup here is optional, so a layout missing an id leaves that field null instead of throwing.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.galnera.engmatters.views.CustomViewPager;
import pl.galnera.italia.R;

public class BaseDetailsController_ViewBinding implements Unbinder {
  private BaseDetailsController target;

  public BaseDetailsController_ViewBinding(BaseDetailsController target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an absent id. It still throws if the id exists but
    // holds a view of an incompatible class.
    target.customViewPager = Utils.findOptionalViewAsType(source, R.id.custom_viewpager, "field 'customViewPager'", CustomViewPager.class);
    target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.headerContainer = Utils.findOptionalViewAsType(source, R.id.header_container, "field 'headerContainer'", ConstraintLayout.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    BaseDetailsController target = this.target;
    // Single use: unbind drops the target and nulls all seven fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customViewPager = null;
    target.container = null;
    target.headerContainer = null;
    target.tabLayout = null;
    target.description = null;
    target.title = null;
    target.collapsingToolbarLayout = null;
  }
}
