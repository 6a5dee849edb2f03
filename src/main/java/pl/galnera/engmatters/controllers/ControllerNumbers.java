package pl.galnera.engmatters.controllers;

import pl.galnera.engmatters.controllers.base.TitleController;

public class ControllerNumbers extends TitleController {

    public ControllerNumbers() {
        super("Ważne numery");
    }
}
