/*
 * Gson fills mediaUrl from the JSON key media_url, and the getter hands it back unchanged, null
 * when the key is absent.
 */
package pl.galnera.engmatters.start_section.data.content;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the dashboard carousel: an image or an .mp4/.avi video.
 */
public class CarouselItem {
    @SerializedName("media_url") private String mediaUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }
}
