/*
 * A plain View subclass plus a static Context holder. init stores the given context in appContext,
 * which is shared by every instance.
 */
package pl.galnera.engmatters.qblib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Calendar view; init keeps the application context for the calendars built later.
 */
public class CalendarView extends View {
    private static Context appContext;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void init(Context context) {
        appContext = context;
    }
}
