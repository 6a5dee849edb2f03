/*
 * Base controller for detail screens that pairs a Mosby presenter with a restorable view state and
 * renders an item's title, HTML description and media. On attach it subscribes to the default
 * EventBus and styles its bound views. On detach it unsubscribes and copies the presenter's item
 * into the view state, so the item can be saved and later handed back to the presenter. The
 * view-state callbacks decide whether the presenter loads afresh or reloads a restored item, and
 * the presenter fills the screen through the DetailsView methods.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import android.content.Context;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.conductor.viewstate.MvpViewStateController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lib.app.core.events.TextSizeChangedEvent;
import pl.galnera.engmatters.controllers.news.details.model.MediaItem;
import pl.galnera.engmatters.utils.PageTransformers;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.engmatters.views.CustomViewPager;
import pl.galnera.italia.R;

public abstract class BaseDetailsController<T extends DetailsViewState<M,I>,M extends DetailsView,P extends DetailsPresenter<M,I>,I extends DetailsItem>
        extends MvpViewStateController<M, P, T> implements DetailsView {

  @BindView(R.id.custom_viewpager)
  protected CustomViewPager customViewPager;

  @BindView(R.id.container)
  protected ConstraintLayout container;

  @BindView(R.id.header_container)
  protected ConstraintLayout headerContainer;

  @BindView(R.id.tab_layout)
  protected TabLayout tabLayout;

  @BindView(R.id.description)
  protected TextView description;

  @BindView(R.id.title)
  protected TextView title;

  @BindView(R.id.collapsing_toolbar)
  protected CollapsingToolbarLayout collapsingToolbarLayout;

  protected Integer itemId;

  /**
   * Returns the controller itself, so the id can be set in a chained call right after
   * construction.
   */
  public BaseDetailsController setItemId(Integer itemId) {
    this.itemId = itemId;
    return this;
  }

  @Override
  public void showDescription(String description) {
    // Html.fromHtml turns the markup into styled text, so tags in the description are rendered
    // rather than shown literally.
    this.description.setText(Html.fromHtml(description));
  }

  @Override
  public Context getContext() {
    return getActivity();
  }

  @Override
  public void setTitle(String title) {
    this.title.setText(title);
  }

  @Override
  public void showMessage(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showMediaItems(List<MediaItem> items) {
    customViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    customViewPager.setPageTransformer(true, PageTransformers.create());
    customViewPager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.karta_dark_sticky_background));

    // Zero items hide both the pager and the tab strip. One item fills the pager but hides the
    // tabs. Two or more also link the tab strip to the pager.
    if (items.size() > 0){
      customViewPager.setupItems(this, items);
      if (items.size() > 1) {
        tabLayout.setupWithViewPager(customViewPager);
      } else {
        tabLayout.setVisibility(View.GONE);
      }
    } else {
      customViewPager.setVisibility(View.GONE);
      tabLayout.setVisibility(View.GONE);
    }

  }

  @Override
  protected void onAttach(View view) {
    super.onAttach(view);
    // Registration here is paired with unregistration in onDetach, so text-size events reach the
    // controller only while its view is attached.
    EventBus.getDefault().register(this);
    ThemeUtils.applyDefaultFont(getApplicationContext(), description, title);
    ThemeUtils.applyTextSize(getApplicationContext(), 1.0F, new TextView[]{description, title});
    ThemeUtils.applyFont(ThemeUtils.FontStyle.regular, title);
    ThemeUtils.applyFont(ThemeUtils.FontStyle.light, description);
    // Linkify.ALL makes web addresses, e-mail addresses, phone numbers and map addresses in the
    // description clickable.
    description.setAutoLinkMask(Linkify.ALL);
    description.setLinksClickable(true);
    // The base binding looks this view up as optional, so a layout without a collapsing toolbar
    // leaves it null and the scrim setup is skipped.
    if (collapsingToolbarLayout != null){
      collapsingToolbarLayout.setContentScrimColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor));
      collapsingToolbarLayout.setStatusBarScrimColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor));
      collapsingToolbarLayout.setBackgroundColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor));
    }
    headerContainer.setBackgroundColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor));
    tabLayout.setBackgroundColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor));
    tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.kolor2));
    description.setLinkTextColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.primaryColor));
  }

  @Override
  protected void onDetach(View view) {
    super.onDetach(view);
    EventBus.getDefault().unregister(this);
    // saveInstanceState later serializes whatever item the view state holds. Copying the
    // presenter's item here makes that the current item; without it the state would keep whatever
    // item it had before.
    getViewState().setItem(getPresenter().getItem());
  }

  @Subscribe
  public void onEvent(TextSizeChangedEvent evt){
    // Repeats the onAttach call with factor 1.0 on title and description, so a size change takes
    // effect without reattaching.
    ThemeUtils.applyTextSize(getApplicationContext(), 1.0F, new TextView[]{description, title});
  }

  @Override
  public abstract T createViewState();

  @Override
  public void onNewViewStateInstance() {
    // A fresh view state holds no item, so the presenter fetches it.
    getPresenter().loadItem();
  }

  @Override
  public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    // A retained instance keeps its presenter, so nothing reloads: the new view is shown the item
    // it holds. After a Bundle restore, a missing item is fetched anew, and a saved one is handed
    // back and refreshed.
    if (!instanceStateRetained){
      if (getViewState().getItem() == null){
        getPresenter().loadItem();
      } else {
        getPresenter().setItem(getViewState().getItem());
        getPresenter().reloadItem();
      }
    } else if (getPresenter().getItem() != null) {
      getPresenter().reloadItem();
    }
  }

  @Override
  public abstract P createPresenter();
}
