/*
 * Shared presenter state for detail screens: the API service, the requested item id and the
 * currently loaded item. The controller reads the item on detach and writes it back after a
 * restore, while subclasses supply loadItem and reloadItem.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import network.api.ApiService;

public abstract class DetailsPresenter<T extends DetailsView,I extends DetailsItem> extends MvpBasePresenter<T> {

  protected ApiService repository;
  protected Integer itemId;
  public I item;

  public DetailsPresenter(ApiService repository, Integer itemId) {
    this.repository = repository;
    this.itemId = itemId;
  }

  public abstract void loadItem();
  public abstract void reloadItem();

  public void setItem(I item) {
    this.item = item;
  }

  public I getItem() {
    return item;
  }
}
