package app.identity;

/**
 * An identity with this address already exists.
 */
public final class DuplicateIdentityException extends app.errors.ApiException {
}
