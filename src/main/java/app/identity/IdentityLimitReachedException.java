package app.identity;

/**
 * The account has as many identities as it may have.
 */
public final class IdentityLimitReachedException extends app.errors.ApiException {
}
