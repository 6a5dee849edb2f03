package pl.galnera.engmatters.controllers.notifications_list.model;

public class NotificationListResponse {
}
