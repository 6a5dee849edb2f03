package pl.galnera.engmatters.controllers.category_coupons.details;

import pl.galnera.engmatters.controllers.base.TitleController;

public class CouponDetailsController extends TitleController {

    private long couponId;

    public CouponDetailsController() {
        super("Kupon");
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
}
