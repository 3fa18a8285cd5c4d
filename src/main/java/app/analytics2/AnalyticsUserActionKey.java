package app.analytics2;

/**
 * The key of a user action: its segments name the action in the event.
 */
public interface AnalyticsUserActionKey {
    Iterable<String> getSegments();
}
