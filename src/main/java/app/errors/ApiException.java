package app.errors;

/**
 * A request the server refused with an error code that the app maps to its own exception (for an
 * identity: DuplicateIdentityException, IdentityLimitReachedException). The screen hands it to its
 * host as a failure instead of showing a general error text.
 */
public class ApiException extends Exception {
}
