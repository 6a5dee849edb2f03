/*
 * Gson model of one plan, holding a title and an image reference, both strings read as sent.
 */
package pl.galnera.engmatters.controllers.plans.model;

import com.google.gson.annotations.SerializedName;

/**
 * A plan of the area given as an image file.
 */
public class PlanImage {
    @SerializedName("title") private String title;
    @SerializedName("image") private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
