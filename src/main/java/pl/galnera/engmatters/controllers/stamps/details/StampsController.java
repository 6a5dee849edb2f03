package pl.galnera.engmatters.controllers.stamps.details;

import pl.galnera.engmatters.controllers.base.base_details.TitleDetailsController;

public class StampsController extends TitleDetailsController {

    public StampsController() {
        super("Kampania pieczątek");
    }
}
