/*
 * Gson model for one calendar month: title and events map to JSON keys of the same name, and each
 * nested Event holds a date and a title. A field stays null when its key is missing.
 */
package pl.galnera.engmatters.controllers.calendar.months.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One month of the calendar with its events.
 */
public class CalendarMonthItem {
    @SerializedName("title") private String title;
    @SerializedName("events") private List<Event> events;

    public String getTitle() {
        return title;
    }

    public List<Event> getEvents() {
        return events;
    }

    public static class Event {
        @SerializedName("date") private String date;
        @SerializedName("title") private String title;

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }
    }
}
