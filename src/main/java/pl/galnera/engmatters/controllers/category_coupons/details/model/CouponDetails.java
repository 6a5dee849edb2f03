/*
 * An empty DetailsItem subclass with no fields of its own.
 */
package pl.galnera.engmatters.controllers.category_coupons.details.model;

import pl.galnera.engmatters.controllers.base.base_details.DetailsItem;

public class CouponDetails extends DetailsItem {
}
