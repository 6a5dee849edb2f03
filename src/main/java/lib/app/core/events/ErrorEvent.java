/*
 * Wraps an untyped payload fixed at construction; readers must cast what getPayload returns
 * themselves.
 */
package lib.app.core.events;

public class ErrorEvent {
    private final Object payload;

    public ErrorEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
