/*
 * A campaign details type that adds nothing to DetailsItem.
 */
package pl.galnera.engmatters.controllers.stamps.details.model;

import pl.galnera.engmatters.controllers.base.base_details.DetailsItem;

public class CampaignDetails extends DetailsItem {
}
