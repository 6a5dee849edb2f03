package pl.galnera.engmatters.activities.main.model;

/**
 * Posted when the player stops playing.
 */
public class PlaybackStoppedEvent {
}
