/*
 * Feeds the planner screen through RowsController. request asks for app/info with the shared body.
 * showAnswer turns the returned sections into rows, and each row's click listener comes from
 * MainActivity for that section's type.
 */
package pl.galnera.engmatters.controllers.planner.list;

import com.google.gson.JsonObject;

import network.api.ApiService;
import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.start_section.data.model.SectionConfig;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * A plan of the visit from the app's configuration (app/info): the other sections the guide offers, each
 * with its subtitle, each opening its section as the left menu does. Like the dashboard, it leaves out the
 * audio articles and the PDF dictionary while the default token is in use.
 */
public class PlannerListController extends RowsController<AppInfo> {

    public PlannerListController() {
        super(R.string.planner_title);
    }

    @Override
    protected Call<AppInfo> request(ApiService service, JsonObject body) {
        return service.getAppInfo(body);
    }

    @Override
    protected void showAnswer(AppInfo appInfo) {
        UserSession session = UserSession.getInstance(getActivity());
        // Anonymous means the stored user token is exactly the device id; any other token keeps
        // every section except type 14.
        boolean anonymous = session.getUserToken(getActivity()).equals(session.getDeviceId());
        for (SectionConfig section : appInfo.getSections()) {
            // && binds tighter than ||, so type 14 is always skipped, while 20 and 21 are skipped
            // only when anonymous. For example, a type-20 section with a token that differs from
            // the device id still gets a row.
            if (section.getType() == 14 || anonymous && (section.getType() == 20 || section.getType() == 21)) continue;
            // The cast requires this controller to be hosted by MainActivity; no image arguments
            // are passed, so the rows carry text only.
            addRow(section.getTitle(), section.getSubtitle(), null, null, ((MainActivity) getActivity()).getClickListener(section.getType()));
        }
    }
}
