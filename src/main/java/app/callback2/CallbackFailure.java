package app.callback2;

/**
 * Thrown by a suspend callback whose work failed for any reason other than a server error.
 */
public final class CallbackFailure extends Exception {
}
