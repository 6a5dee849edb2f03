/*
 * Carries one colour int fixed at construction and exposes no getter.
 */
package lib.app.core.events;

public class ToolbarColorEvent {
    private final int color;

    public ToolbarColorEvent(int color) {
        this.color = color;
    }
}
