/*
 * Binds the article details controller to its layout. The constructor fills fifteen view fields
 * from the inflated source, and unbind clears them. The fields cover the header, tab strip, view
 * pager, title and description texts, app bar, dictionary text, articles button, audio button and
 * scroll views. Binding must come before any use of these fields, and unbind may follow at most
 * once.
 */
package pl.galnera.engmatters.controllers.articles.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import pl.galnera.engmatters.views.CustomViewPager;
import pl.galnera.italia.R;

public final class ArticleDetailsController_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as spent.
   */
  private ArticleDetailsController target;

  public ArticleDetailsController_ViewBinding(ArticleDetailsController target, View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view of another class, throws at once and
    // names the field in the message, instead of leaving a null field for later code.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewpager, "field 'customViewPager'", CustomViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_title_text, "field 'headerText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.main_appbar_article, "field 'appbar'", AppBarLayout.class);
    target.dictionary = Utils.findRequiredViewAsType(source, R.id.dictionary, "field 'dictionary'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.articles_btn, "field 'btn'", AppCompatButton.class);
    target.audioFab = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'audioFab'", FloatingActionButton.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.bottomSheetHeader = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header, "field 'bottomSheetHeader'", ConstraintLayout.class);
    target.nestedSCroll = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewHeader, "field 'nestedSCroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsController target = this.target;
    // A second call throws instead of silently doing nothing, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding stops pointing at the controller and any
    // later call reaches the check above.
    this.target = null;

    // Nulling every view field lets the detached view hierarchy be garbage collected while the
    // controller object lives on. Code that touches these fields after unbind will see null.
    target.customViewPager = null;
    target.container = null;
    target.headerContainer = null;
    target.tabLayout = null;
    target.description = null;
    target.headerText = null;
    target.title = null;
    target.collapsingToolbarLayout = null;
    target.appbar = null;
    target.dictionary = null;
    target.btn = null;
    target.audioFab = null;
    target.contentLayout = null;
    target.bottomSheetHeader = null;
    target.nestedSCroll = null;
  }
}
