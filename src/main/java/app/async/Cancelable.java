package app.async;

/**
 * Marker type for data that lets a finished operation be undone.
 */
public interface Cancelable {
}
