package pl.galnera.engmatters.controllers.planner.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class PlannerListController extends TitleController {

    public PlannerListController() {
        super("Planer");
    }
}
