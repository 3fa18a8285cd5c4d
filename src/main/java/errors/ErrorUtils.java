package errors;

import app.identity.IdentityLimitReachedException;

import kotlin.Result;

public final class ErrorUtils {

    /**
     * True when the request failed because the account already has the most addresses it may
     * have (the server's IDENTITY_LIMIT_REACHED).
     */
    public static boolean isLimitError(Result.Failure failure) {
        return failure.exception instanceof IdentityLimitReachedException;
    }

    /**
     * The same test on the failure's throwable, as SettingsIdentityAddFragment hands it on.
     */
    public static boolean isLimitError(Throwable failure) {
        return failure instanceof IdentityLimitReachedException;
    }
}
