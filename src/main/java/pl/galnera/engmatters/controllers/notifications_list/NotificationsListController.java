package pl.galnera.engmatters.controllers.notifications_list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class NotificationsListController extends TitleController {

    public NotificationsListController() {
        super("Powiadomienia");
    }
}
