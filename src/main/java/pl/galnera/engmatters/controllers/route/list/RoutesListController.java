/*
 * Shows one level of the route tree. Set the parent id before the screen loads; request sends it
 * as "parent_id". showAnswer writes the returned route's title into the header and adds a row per
 * child route. Clicking a child pushes a new instance of this controller for that child, so the
 * user walks down the tree one screen per level.
 */
package pl.galnera.engmatters.controllers.route.list;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.routes.model.Route;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The route given by setParentId under its title: the routes it holds, each opening this list for it.
 */
public class RoutesListController extends RowsController<Route> {

    /**
     * Stays 0 when setParentId is never called, and 0 is what request then sends.
     */
    private int parentId;

    public RoutesListController() {
        super(R.string.routes_title);
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    protected Call<Route> request(ApiService service, JsonObject body) {
        body.add("parent_id", new Gson().toJsonTree(parentId));
        return service.getRouteList(body);
    }

    @Override
    protected void showAnswer(Route route) {
        header.setText(route.getTitle());
        for (Route child : route.getRoutes()) {
            addRow(child.getTitle(), child.getDescription(), null, child.getImage(), v -> {
                RoutesListController routesListController = new RoutesListController();
                routesListController.setParentId(child.getId());
                // Not unique: the list on top has the same tag.
                ThemeUtils.openController(getActivity(), routesListController, "RoutesListController", false, false);
            });
        }
    }
}
