/*
 * Holds a single int value set once in the constructor, without a getter.
 */
package lib.app.core.events;

public class ToolbarFrontEvent {
    private final int value;

    public ToolbarFrontEvent(int value) {
        this.value = value;
    }
}
