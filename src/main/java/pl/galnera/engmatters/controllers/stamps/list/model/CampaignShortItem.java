/*
 * Gson model of a campaign in the short list. id is a primitive int, so it reads 0 when the key is
 * absent.
 */
package pl.galnera.engmatters.controllers.stamps.list.model;

import com.google.gson.annotations.SerializedName;

/**
 * A stamp campaign of "campaign/short".
 */
public class CampaignShortItem {
    @SerializedName("id") private int id;
    @SerializedName("title") private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
