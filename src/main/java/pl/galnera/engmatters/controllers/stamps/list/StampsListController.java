package pl.galnera.engmatters.controllers.stamps.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class StampsListController extends TitleController {

    public StampsListController() {
        super("Pieczątki");
    }
}
