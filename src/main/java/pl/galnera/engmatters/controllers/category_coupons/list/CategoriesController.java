package pl.galnera.engmatters.controllers.category_coupons.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class CategoriesController extends TitleController {

    private int parentId;

    public CategoriesController() {
        super("Kupony");
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
