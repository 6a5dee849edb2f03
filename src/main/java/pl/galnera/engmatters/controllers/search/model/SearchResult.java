/*
 * Gson model of one search hit, with title, content and from strings read as sent.
 * SearchController shows all three on a row.
 */
package pl.galnera.engmatters.controllers.search.model;

import com.google.gson.annotations.SerializedName;

/**
 * A match of the query: the item's title, its text and the part of the guide it comes from.
 */
public class SearchResult {
    @SerializedName("title") private String title;
    @SerializedName("content") private String content;
    @SerializedName("from") private String from;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }
}
