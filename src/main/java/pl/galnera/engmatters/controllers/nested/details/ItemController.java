/*
 * Hands the base details controller ExhibitDetails as the result type and
 * ApiService.getExhibitDetails as the request.
 */
package pl.galnera.engmatters.controllers.nested.details;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.base_details.ApiDetailsController;
import pl.galnera.engmatters.controllers.nested.details.model.ExhibitDetails;

public class ItemController extends ApiDetailsController<ExhibitDetails> {

    public ItemController() {
        super(ExhibitDetails.class, ApiService::getExhibitDetails);
    }
}
