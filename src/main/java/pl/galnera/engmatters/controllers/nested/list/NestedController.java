/*
 * Shows one category: the request sends parentId as parent_id, and the answer's title fills the
 * header before one row per child category and then one per exhibit. A child row opens a new
 * NestedController for that child, so the list can be walked down level by level; an exhibit row
 * opens ItemController with the exhibit's id.
 */
package pl.galnera.engmatters.controllers.nested.list;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.nested.details.ItemController;
import pl.galnera.engmatters.controllers.nested.list.model.CategoryItem;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The category given by setParentId: its child categories, each opening this list for it, then its
 * exhibits, each opening its details.
 */
public class NestedController extends RowsController<CategoryItem> {

    /**
     * An int, so it is 0 if setParentId is never called, and 0 is then sent.
     */
    private int parentId;

    public NestedController() {
        super(R.string.nested_title);
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    protected Call<CategoryItem> request(ApiService service, JsonObject body) {
        // Added to the body on every request; JsonObject.add replaces an earlier parent_id rather
        // than adding a second one.
        body.add("parent_id", new Gson().toJsonTree(parentId));
        return service.getCategoriesList(body);
    }

    @Override
    protected void showAnswer(CategoryItem category) {
        header.setText(category.getTitle());
        for (CategoryItem child : category.getChildren()) {
            // Each lambda captures its own child, so every row opens the list for that child's id.
            addRow(child.getTitle(), null, null, child.getImage(), v -> {
                NestedController nestedController = new NestedController();
                nestedController.setParentId(child.getId());
                // Not unique: the list on top has the same tag.
                ThemeUtils.openController(getActivity(), nestedController, "NestedController", false, false);
            });
        }
        for (CategoryItem exhibit : category.getExhibits()) {
            // Exhibits come after all children and open ItemController on the exhibit's own id.
            addRow(exhibit.getTitle(), null, null, exhibit.getImage(), v -> ThemeUtils.openController(getActivity(),
                    new ItemController().setItemId(exhibit.getId()), "ItemController", true, false));
        }
    }
}
