package pl.galnera.engmatters.controllers.news.details;

import pl.galnera.engmatters.controllers.base.base_details.TitleDetailsController;

public class NewsDetailController extends TitleDetailsController {

    public NewsDetailController() {
        super("Aktualność");
    }
}
