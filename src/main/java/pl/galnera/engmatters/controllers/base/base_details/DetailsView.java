/*
 * Callbacks a details presenter uses to render an item's text and media, report a message and
 * obtain an Android context.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import pl.galnera.engmatters.controllers.news.details.model.MediaItem;

public interface DetailsView extends MvpView {
  void showDescription(String description);
  void setTitle(String title);

  void showMessage(String message);
  void showMediaItems(List<MediaItem> items);
  Context getContext();
}
