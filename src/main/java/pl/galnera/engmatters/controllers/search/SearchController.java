package pl.galnera.engmatters.controllers.search;

import pl.galnera.engmatters.controllers.base.TitleController;

public class SearchController extends TitleController {

    private String query;

    public SearchController() {
        super("Wyszukiwanie");
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
