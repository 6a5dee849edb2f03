/*
 * Gson model of a notification list: a list of notifications, each carrying a title, a body and a
 * date as plain strings read unchanged from the answer. Nothing here parses or checks the date.
 */
package pl.galnera.engmatters.controllers.notifications_list.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notifications sent to this app.
 */
public class NotificationListResponse {
    /**
     * Null when the answer has no "notifications" key, because Gson leaves absent fields at their
     * defaults.
     */
    @SerializedName("notifications") private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public static class Notification {
        @SerializedName("title") private String title;
        @SerializedName("body") private String body;
        @SerializedName("date") private String date;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getDate() {
            return date;
        }
    }
}
