package pl.galnera.engmatters.controllers.map.plan;

import pl.galnera.engmatters.controllers.base.TitleController;

public class PlanController extends TitleController {

    public PlanController() {
        super("Plan");
    }
}
