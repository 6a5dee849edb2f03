/*
 * Declares the coupon details screen from its item class and endpoint alone; setCouponId hands the
 * id to setItemId.
 */
package pl.galnera.engmatters.controllers.category_coupons.details;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.base_details.ApiDetailsController;
import pl.galnera.engmatters.controllers.category_coupons.details.model.CouponDetails;

public class CouponDetailsController extends ApiDetailsController<CouponDetails> {

    public CouponDetailsController() {
        super(CouponDetails.class, ApiService::getCouponsDetails);
    }

    public void setCouponId(long couponId) {
        // The long is narrowed to int by a plain cast, which keeps only its low 32 bits.
        setItemId((int) couponId);
    }
}
