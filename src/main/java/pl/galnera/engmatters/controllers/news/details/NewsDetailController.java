/*
 * Hands the base details controller NewsDetails as the result type and ApiService.getNewsDetails
 * as the request.
 */
package pl.galnera.engmatters.controllers.news.details;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.base_details.ApiDetailsController;
import pl.galnera.engmatters.controllers.news.details.model.NewsDetails;

public class NewsDetailController extends ApiDetailsController<NewsDetails> {

    public NewsDetailController() {
        super(NewsDetails.class, ApiService::getNewsDetails);
    }
}
