/*
 * Returns Glide's request manager for a context, cast to the GlideRequests subtype.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;

public final class GlideHelper {

    public static GlideRequests getGlideRequests(Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }
}
