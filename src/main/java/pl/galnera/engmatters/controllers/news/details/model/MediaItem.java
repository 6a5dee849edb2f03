/*
 * Implements RealmModel instead of extending RealmObject; Gson fills image and description, and
 * the setters let code fill an item without JSON.
 */
package pl.galnera.engmatters.controllers.news.details.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

/**
 * One media page of a details screen: an image URL and its caption.
 */
public class MediaItem implements RealmModel {
    @SerializedName("image") private String image;
    @SerializedName("description") private String description;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
