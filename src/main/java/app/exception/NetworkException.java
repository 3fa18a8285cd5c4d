package app.exception;

/**
 * A request could not reach the server.
 */
public final class NetworkException extends Exception {
}
