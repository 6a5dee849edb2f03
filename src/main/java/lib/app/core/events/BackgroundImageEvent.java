/*
 * An immutable value object: the constructor fixes an image key and a fallback colour int, and the
 * two getters only read them back without checking or loading anything.
 */
package lib.app.core.events;

/**
 * Shows the stored image imageKey as the background, or fallbackColor when there is none.
 */
public class BackgroundImageEvent {
    private final String imageKey;
    private final int fallbackColor;

    public BackgroundImageEvent(String imageKey, int fallbackColor) {
        this.imageKey = imageKey;
        this.fallbackColor = fallbackColor;
    }

    public String getImageKey() {
        return imageKey;
    }

    public int getFallbackColor() {
        return fallbackColor;
    }
}
