/*
 * Lists the area's plans as rows of title and image, choosing the request by the configured plan
 * module.
 */
package pl.galnera.engmatters.controllers.map.plan;

import com.google.gson.JsonObject;

import java.util.List;

import network.api.ApiService;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.plans.model.PlanImage;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The plans of the area, each with its image: plans/maps under the "map" plan module (opened once
 * location is granted), plans/images under the "file" module.
 */
public class PlanController extends RowsController<List<PlanImage>> {

    public PlanController() {
        super(R.string.plan_title);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected Call<List<PlanImage>> request(ApiService service, JsonObject body) {
        // Only a plan module equal to modul_planow_map takes the maps request; any other value
        // falls through to the images request.
        if (ThisApplication.getPreferences().getAppInfo().getPlanModule().equals(getActivity().getString(R.string.modul_planow_map)))
            return (Call) service.getPlanMaps(body);
        return service.getPlanImages(body);
    }

    @Override
    protected void showAnswer(List<PlanImage> plans) {
        for (PlanImage plan : plans) {
            // Rows carry only title and image; there is no subtitle, date or click action.
            addRow(plan.getTitle(), null, null, plan.getImage(), null);
        }
    }
}
