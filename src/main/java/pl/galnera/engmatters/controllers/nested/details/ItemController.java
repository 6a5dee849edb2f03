package pl.galnera.engmatters.controllers.nested.details;

import pl.galnera.engmatters.controllers.base.base_details.TitleDetailsController;

public class ItemController extends TitleDetailsController {

    public ItemController() {
        super("Eksponat");
    }
}
