/*
 * Carries one int state fixed at construction and read back through getState, with no other
 * behaviour.
 */
package app.media.playback.events;

/**
 * Carousel video state: 0 plays, anything else pauses.
 */
public class PlayStateEvent {
    private final int state;

    public PlayStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
