package pl.galnera.engmatters.controllers.nested.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class NestedController extends TitleController {

    private int parentId;

    public NestedController() {
        super("Kategorie");
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
