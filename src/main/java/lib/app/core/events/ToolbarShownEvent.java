/*
 * Carries one boolean fixed at construction and read back through isHidden, so true means hidden.
 */
package lib.app.core.events;

public class ToolbarShownEvent {
    private final boolean hidden;

    public ToolbarShownEvent(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
