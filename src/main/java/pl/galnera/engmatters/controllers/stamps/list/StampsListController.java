/*
 * Lists stamp campaigns through RowsController. request calls getCampaignShort, and showAnswer
 * adds one title-only row per campaign. Clicking a row opens a StampsController for that
 * campaign's id under the tag "StampsController".
 */
package pl.galnera.engmatters.controllers.stamps.list;

import com.google.gson.JsonObject;

import java.util.List;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.stamps.details.StampsController;
import pl.galnera.engmatters.controllers.stamps.list.model.CampaignShortItem;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The stamp campaigns, each opening its details.
 */
public class StampsListController extends RowsController<List<CampaignShortItem>> {

    public StampsListController() {
        super(R.string.stamps_title);
    }

    @Override
    protected Call<List<CampaignShortItem>> request(ApiService service, JsonObject body) {
        return service.getCampaignShort(body);
    }

    @Override
    protected void showAnswer(List<CampaignShortItem> campaigns) {
        for (CampaignShortItem campaign : campaigns) {
            // The lambda captures this iteration's campaign, so each row opens its own id. The
            // details controller is created only when the row is clicked.
            addRow(campaign.getTitle(), null, null, null, v -> ThemeUtils.openController(getActivity(),
                    new StampsController().setItemId(campaign.getId()), "StampsController", true, false));
        }
    }
}
