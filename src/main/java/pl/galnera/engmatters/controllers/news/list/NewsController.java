package pl.galnera.engmatters.controllers.news.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class NewsController extends TitleController {

    public NewsController() {
        super("Aktualności");
    }
}
