/*
 * A RowsController for getCalendarList, whose answer is a list of months. showAnswer flattens it
 * into a single list: one title-only row per month followed by one row per event with its date, so
 * months act as section headers.
 */
package pl.galnera.engmatters.controllers.calendar.months;

import com.google.gson.JsonObject;

import java.util.List;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.calendar.months.model.CalendarMonthItem;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The months of the calendar, each followed by its events (date and title).
 */
public class CalendarController extends RowsController<List<CalendarMonthItem>> {

    public CalendarController() {
        super(R.string.calendar_title);
    }

    @Override
    protected Call<List<CalendarMonthItem>> request(ApiService service, JsonObject body) {
        return service.getCalendarList(body);
    }

    @Override
    protected void showAnswer(List<CalendarMonthItem> months) {
        for (CalendarMonthItem month : months) {
            // Passing null for text, date, image and click hides the description and date and
            // leaves the row untappable.
            addRow(month.getTitle(), null, null, null, null);
            for (CalendarMonthItem.Event event : month.getEvents()) {
                addRow(event.getTitle(), null, event.getDate(), null, null);
            }
        }
    }
}
