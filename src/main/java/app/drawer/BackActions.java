package app.drawer;

/**
 * Handles back on the home screen: closes an open drawer first.
 */
public interface BackActions {
    void onBack();
}
