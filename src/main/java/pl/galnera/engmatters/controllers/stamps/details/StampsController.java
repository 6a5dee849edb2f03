/*
 * Details screen for one stamp campaign. ApiDetailsController does all the work, given the
 * CampaignDetails class and the getCampaignDetails endpoint.
 */
package pl.galnera.engmatters.controllers.stamps.details;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.base_details.ApiDetailsController;
import pl.galnera.engmatters.controllers.stamps.details.model.CampaignDetails;

public class StampsController extends ApiDetailsController<CampaignDetails> {

    public StampsController() {
        super(CampaignDetails.class, ApiService::getCampaignDetails);
    }
}
