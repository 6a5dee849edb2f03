/*
 * Carries one boolean, shown, fixed at construction; it has no getter.
 */
package lib.app.core.events;

public class BackArrowEvent {
    private final boolean shown;

    public BackArrowEvent(boolean shown) {
        this.shown = shown;
    }
}
