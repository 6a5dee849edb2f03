package pl.galnera.engmatters.controllers.calendar.months.model;

public class CalendarMonthItem {
}
