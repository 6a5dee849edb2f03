/*
 * loadItem builds the request body from the app preferences plus the id, applies the endpoint
 * function to the service held as repository, and on an accepted answer stores it in item before
 * calling reloadItem. A rejected status or a failed call instead shows the api_teapot_response
 * text through the view's showMessage.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import network.api.ApiClient;
import network.api.ApiService;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the item from its endpoint (token, id and lang in the request) and shows its title,
 * description and media.
 */
public class ApiDetailsPresenter<I extends DetailsItem> extends DetailsPresenter<DetailsView, I> {

  private final BiFunction<ApiService, JsonObject, Call<I>> endpoint;

  public ApiDetailsPresenter(Integer itemId, BiFunction<ApiService, JsonObject, Call<I>> endpoint) {
    // The ApiService created here is passed up as the repository, which loadItem later hands to
    // the endpoint function.
    super(ApiClient.createService(ApiService.class), itemId);
    this.endpoint = endpoint;
  }

  @Override
  public void loadItem() {
    // Nothing is sent when no view is attached, and the view captured here is the one both
    // callbacks later use.
    ifViewAttached(view -> {
      JsonObject body = ThisApplication.getPreferences().requestBody(view.getContext());
      body.add("id", new Gson().toJsonTree(itemId));
      endpoint.apply(repository, body).enqueue(new Callback<I>() {
        @Override
        public void onResponse(Call<I> call, Response<I> response) {
          if (response.code() == 200 && UserSession.isSuccessfulResponse(response.code(), view.getContext())) {
            // item is replaced only on success, so after an error the previously shown item stays.
            item = response.body();
            reloadItem();
          } else {
            view.showMessage(view.getContext().getString(R.string.api_teapot_response));
          }
        }

        @Override
        public void onFailure(Call<I> call, Throwable t) {
          Log.e("Error", "failure");
          view.showMessage(view.getContext().getString(R.string.api_teapot_response));
        }
      });
    });
  }

  /**
   * Shows the item held.
   */
  @Override
  public void reloadItem() {
    ifViewAttached(view -> {
      view.setTitle(item.getTitle());
      view.showDescription(item.getDescription());
      view.showMediaItems(item.getMedia());
    });
  }
}
