/*
 * Lets a details screen be declared from just its item class and an endpoint reference such as
 * ApiService::getCouponsDetails. onCreateView inflates controller_media_details and binds the
 * ButterKnife fields; the view state is built from the item class and the presenter from itemId
 * and the endpoint.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import network.api.ApiService;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * A details screen showing the item its endpoint answers for the id given with setItemId.
 */
public abstract class ApiDetailsController<I extends DetailsItem> extends BaseDetailsController<DetailsViewState<DetailsView, I>, DetailsView, ApiDetailsPresenter<I>, I> {

  private final Class<I> itemClass;
  private final BiFunction<ApiService, JsonObject, Call<I>> endpoint;

  protected ApiDetailsController(Class<I> itemClass, BiFunction<ApiService, JsonObject, Call<I>> endpoint) {
    this.itemClass = itemClass;
    this.endpoint = endpoint;
  }

  @Override
  protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    View view = inflater.inflate(R.layout.controller_media_details, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public DetailsViewState<DetailsView, I> createViewState() {
    return new DetailsViewState<>(itemClass);
  }

  /**
   * itemId is read when the presenter is created, so setItemId must be called before that happens.
   */
  @Override
  public ApiDetailsPresenter<I> createPresenter() {
    return new ApiDetailsPresenter<>(itemId, endpoint);
  }
}
