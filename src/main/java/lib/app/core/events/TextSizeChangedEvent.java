package lib.app.core.events;

/**
 * Posted after the text size setting changes, so open screens re-apply it.
 */
public class TextSizeChangedEvent {
}
