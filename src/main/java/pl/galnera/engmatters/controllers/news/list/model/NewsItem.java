package pl.galnera.engmatters.controllers.news.list.model;

import com.google.gson.annotations.SerializedName;

public class NewsItem {
    @SerializedName("title") private String title;

    public String getTitle() {
        return title;
    }
}
