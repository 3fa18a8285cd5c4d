package app.token;

/**
 * Thrown when tokens cannot be retrieved because the login ID is invalid.
 */

public final class InvalidLoginIdException extends Exception {
    /**
     * The message is fixed. RequestAnalyticsTokenErrorHandler throws this for
     * ErrorCode.INVALID_ID.
     */
    public InvalidLoginIdException() {
        super("Cannot retrieve tokens as login ID is invalid");
    }
}
