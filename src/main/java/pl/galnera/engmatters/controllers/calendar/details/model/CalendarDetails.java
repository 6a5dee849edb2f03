/*
 * An empty subclass of DetailsItem that adds no fields of its own.
 */
package pl.galnera.engmatters.controllers.calendar.details.model;

import pl.galnera.engmatters.controllers.base.base_details.DetailsItem;

public class CalendarDetails extends DetailsItem {
}
