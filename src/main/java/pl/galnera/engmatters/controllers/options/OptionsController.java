package pl.galnera.engmatters.controllers.options;

import pl.galnera.engmatters.controllers.base.TitleController;

public class OptionsController extends TitleController {

    public OptionsController() {
        super("Ustawienia");
    }
}
