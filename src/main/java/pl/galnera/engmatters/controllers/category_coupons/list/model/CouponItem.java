/*
 * Gson maps the id and title JSON keys onto the two private fields, which have no setters and are
 * only read back.
 */
package pl.galnera.engmatters.controllers.category_coupons.list.model;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon of "coupons/list".
 */
public class CouponItem {
    @SerializedName("id") private int id;
    @SerializedName("title") private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
