/*
 * Requests the notification list and adds one row per notification, in the order given, with
 * title, body and date; rows have no image and no click action.
 */
package pl.galnera.engmatters.controllers.notifications_list;

import com.google.gson.JsonObject;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.notifications_list.model.NotificationListResponse;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The notifications sent to this app: title, body and date.
 */
public class NotificationsListController extends RowsController<NotificationListResponse> {

    public NotificationsListController() {
        super(R.string.notifications_title);
    }

    @Override
    protected Call<NotificationListResponse> request(ApiService service, JsonObject body) {
        return service.getNotificationList(body);
    }

    @Override
    protected void showAnswer(NotificationListResponse answer) {
        for (NotificationListResponse.Notification notification : answer.getNotifications()) {
            // The body takes the second slot, which the other lists in this package group leave
            // null.
            addRow(notification.getTitle(), notification.getBody(), notification.getDate(), null, null);
        }
    }
}
