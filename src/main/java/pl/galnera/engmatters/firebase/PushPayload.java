/*
 * Gson model of a push message's data map, filled in FirebaseMessaging.onMessageReceived. Each
 * wire field is read from its SerializedName key and stays null when the key is absent, since
 * every field is an object type. tags arrives as a JSON array in string form, and its parsed
 * values are stored afterwards through setCategoryIds.
 */
package pl.galnera.engmatters.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushPayload {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("lang")
    private String language;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("tags")
    private String tags;

    /**
     * Has no serialized name. It is set only after parsing and stays null when tags could not be
     * read.
     */
    private List<Integer> categoryIds;

    @Expose
    @SerializedName("action")
    private Integer action;

    @Expose
    @SerializedName("details")
    private Integer details;

    public void setCategoryIds(List<Integer> ids) {
        categoryIds = ids;
    }

    public Integer getDetails() {
        return details;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public Integer getAction() {
        return action;
    }
}
