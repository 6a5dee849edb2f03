/*
 * Gson model of one quiz in the list, holding only its title and description strings.
 */
package pl.galnera.engmatters.controllers.quiz.list.model;

import com.google.gson.annotations.SerializedName;

public class QuizListItem {
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
