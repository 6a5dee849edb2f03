package pl.galnera.engmatters.controllers.calendar.months;

import pl.galnera.engmatters.controllers.base.TitleController;

public class CalendarController extends TitleController {

    public CalendarController() {
        super("Kalendarz wydarzeń");
    }
}
