package pl.galnera.engmatters.activities.callbacks;

import android.content.Context;

/**
 * Pairs a Context with a way to show a message string.
 */
public interface MessageContextCallback {
    Context getContext();
    void showMessage(String message);
}
