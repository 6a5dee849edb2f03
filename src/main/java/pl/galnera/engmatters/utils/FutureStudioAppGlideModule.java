/*
 * Configures Glide at startup so that every request without its own format asks to decode bitmaps
 * as ARGB_8888, full colour with alpha.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;

public final class FutureStudioAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions()
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888));
    }

}
