package pl.galnera.engmatters.controllers.social;

import pl.galnera.engmatters.controllers.base.TitleController;

public class SocialController extends TitleController {

    public SocialController() {
        super("Media społecznościowe");
    }
}
