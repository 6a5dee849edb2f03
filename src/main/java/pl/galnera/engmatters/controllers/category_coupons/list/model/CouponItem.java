package pl.galnera.engmatters.controllers.category_coupons.list.model;

public class CouponItem {
}
