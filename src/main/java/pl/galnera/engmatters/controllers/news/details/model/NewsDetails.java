/*
 * Adds nothing to DetailsItem; it gives news details their own type.
 */
package pl.galnera.engmatters.controllers.news.details.model;

import pl.galnera.engmatters.controllers.base.base_details.DetailsItem;

public class NewsDetails extends DetailsItem {
}
