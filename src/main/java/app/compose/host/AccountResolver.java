package app.compose.host;

/**
 * Implemented by the view model hosting the compose screen: gives the draft to reopen for the
 * account (0 when there is none), which the compose view model receives as its message uid.
 */
public interface AccountResolver {
    long resolve(long accountId);
}
