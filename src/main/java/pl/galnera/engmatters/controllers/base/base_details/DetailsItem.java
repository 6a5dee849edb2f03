/*
 * Holds the common fields of a detail item, filled by Gson from the JSON keys id, title,
 * description and media and persisted through Realm. The getters expose these fields to the
 * details classes.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.List;

import pl.galnera.engmatters.controllers.news.details.model.MediaItem;

public class DetailsItem implements RealmModel {

    @Expose
    @SerializedName("id")
    protected Integer id;

    @Expose
    @SerializedName("title")
    protected String title;

    @Expose
    @SerializedName("description")
    protected String description;

    /**
     * Stays null unless the JSON carries a media array, so getMedia can return null.
     */
    @Expose
    @SerializedName("media")
    protected RealmList<MediaItem> media = null;

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public List<MediaItem> getMedia() {
        return media;
    }

    public String getTitle() {
        return title;
    }

}
