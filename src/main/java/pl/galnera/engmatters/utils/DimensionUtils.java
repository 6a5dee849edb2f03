/*
 * Converts dp to pixels by display density and rounds: at density 1.5, 10dp gives 15px.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;

public final class DimensionUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
