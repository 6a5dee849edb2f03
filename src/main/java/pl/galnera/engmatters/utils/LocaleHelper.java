/*
 * Copies the current configuration, sets the locale on the copy and builds a new context from it,
 * so the passed context keeps its own configuration untouched.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleHelper {

    /**
     * A context whose resources resolve in the given language.
     */
    public static Context wrap(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
