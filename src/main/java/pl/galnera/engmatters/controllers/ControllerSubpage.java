package pl.galnera.engmatters.controllers;

import pl.galnera.engmatters.controllers.base.TitleController;
import pl.galnera.engmatters.start_section.data.SubsiteItem;

/**
 * A subpage from the right drawer, titled after its SubsiteItem.
 */
public class ControllerSubpage extends TitleController {

    private SubsiteItem subsite;

    public ControllerSubpage() {
        super(null);
    }

    public void setSubsite(SubsiteItem subsite) {
        this.subsite = subsite;
        title = subsite.getTitle();
    }
}
