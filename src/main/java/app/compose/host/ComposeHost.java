package app.compose.host;

/**
 * The compose screen's host, looked up on the parent screen's or the activity's view model; the compose view model keeps it.
 */
public interface ComposeHost {
}
