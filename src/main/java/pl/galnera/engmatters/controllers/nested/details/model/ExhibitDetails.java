/*
 * Adds nothing to DetailsItem; it gives the exhibit details their own type.
 */
package pl.galnera.engmatters.controllers.nested.details.model;

import pl.galnera.engmatters.controllers.base.base_details.DetailsItem;

public class ExhibitDetails extends DetailsItem {
}
