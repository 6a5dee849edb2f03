/*
 * An empty result type for a campaign stamp, with no fields.
 */
package pl.galnera.engmatters.controllers.stamps.details.model.stamp;

public class CampaignStampResult {
}
