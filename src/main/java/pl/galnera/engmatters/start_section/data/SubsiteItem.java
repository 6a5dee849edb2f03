/*
 * A subpage record that Gson reads and Realm stores, with id, title and content. StartActivity
 * replaces all stored rows with each fresh list.
 */
package pl.galnera.engmatters.start_section.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A subpage listed in the right drawer, from "app/subsite/list"; content is its HTML text.
 */
public class SubsiteItem extends RealmObject {
    /**
     * A primitive int, so an item sent without an id is stored with 0.
     */
    @SerializedName("id") private int id;
    @SerializedName("title") private String title;
    @SerializedName("content") private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
