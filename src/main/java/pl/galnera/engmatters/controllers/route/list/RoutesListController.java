package pl.galnera.engmatters.controllers.route.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class RoutesListController extends TitleController {

    private int parentId;

    public RoutesListController() {
        super("Trasy");
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
