package app.compose.host;

/**
 * Listens to the compose screen, looked up on the parent screen's or the activity's view model; the compose view model keeps it.
 */
public interface ComposeListener {
}
