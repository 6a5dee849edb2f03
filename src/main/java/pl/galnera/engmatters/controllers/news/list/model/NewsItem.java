/*
 * Gson fills the four fields from the keys id, title, date and image; id is boxed, so a missing id
 * stays null, and date is kept as the raw string.
 */
package pl.galnera.engmatters.controllers.news.list.model;

import com.google.gson.annotations.SerializedName;

public class NewsItem {
    @SerializedName("id") private Integer id;
    @SerializedName("title") private String title;
    @SerializedName("date") private String date;
    @SerializedName("image") private String image;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
