package app.errors;

/**
 * A failure the screens take without showing an error message.
 */
public class SilentException extends Exception {
}
