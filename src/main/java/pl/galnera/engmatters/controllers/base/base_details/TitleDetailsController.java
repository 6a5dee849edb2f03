package pl.galnera.engmatters.controllers.base.base_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import network.api.ApiClient;
import network.api.ApiService;
import pl.galnera.italia.R;

/**
 * A details screen that so far shows only its title.
 */
public abstract class TitleDetailsController extends BaseDetailsController<DetailsViewState<DetailsView, DetailsItem>, DetailsView, DetailsPresenter<DetailsView, DetailsItem>, DetailsItem> {

    private final String screenTitle;

    protected TitleDetailsController(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public DetailsViewState<DetailsView, DetailsItem> createViewState() {
        return new DetailsViewState<>(DetailsItem.class);
    }

    @Override
    public DetailsPresenter<DetailsView, DetailsItem> createPresenter() {
        return new DetailsPresenter<DetailsView, DetailsItem>(ApiClient.createService(ApiService.class), itemId) {
            @Override
            public void loadItem() {
                ifViewAttached(view -> view.setTitle(screenTitle));
            }

            @Override
            public void reloadItem() {
                loadItem();
            }
        };
    }
}
