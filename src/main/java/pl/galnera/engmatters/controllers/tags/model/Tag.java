package pl.galnera.engmatters.controllers.tags.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm model for a tag, with fields mapped to the JSON names id, name and subscribed.
 */
public class Tag extends RealmObject {

    @SerializedName("id")
    @Expose
    private Integer tagId;

    @SerializedName("name")
    @Expose
    private String tagName;

    @SerializedName("subscribed")
    @Expose
    private boolean subscribed;

    public void updateName(String tagName) {
        this.tagName = tagName;
    }

    public void updateSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void updateId(Integer id) { this.tagId = id;}
}
