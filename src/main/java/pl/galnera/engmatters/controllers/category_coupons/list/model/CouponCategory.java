/*
 * Gson fills id, title and color from the JSON keys of the same names, and Realm persists those
 * same fields.
 */
package pl.galnera.engmatters.controllers.category_coupons.list.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A coupon category (tag) from "tags/list", also kept in Realm by id.
 */
public class CouponCategory extends RealmObject {
    @SerializedName("id") private int id;
    @SerializedName("title") private String title;
    @SerializedName("color") private String color;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parses the stored string on every call; Color.parseColor throws IllegalArgumentException for
     * a string it cannot parse.
     */
    public int getColor() {
        return Color.parseColor(color);
    }
}
