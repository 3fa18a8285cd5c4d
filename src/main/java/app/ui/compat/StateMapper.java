/*
 * Maps a LoginResult to the LoginError shown to the user. A Redirect becomes Blocked with its two
 * page URLs. An Error is chosen by its code's ordinal. Any other or null result gives null.
 */
package app.ui.compat;

import app.loginalert.LoginError;
import app.model2.LoginResult;

public final class StateMapper {

    public static final LoginError toViewState(LoginResult result) {
        if (result instanceof LoginResult.Redirect) {
            LoginResult.Redirect redirect = (LoginResult.Redirect) result;
            return new LoginError.Blocked(
                    redirect.blockedPageUrl,
                    redirect.agreementPageUrl
            );
        }

        if (result instanceof LoginResult.Error) {
            LoginResult.Error error = (LoginResult.Error) result;

            // The mapping uses enum ordinals, so reordering the code enum changes the result.
            // Ordinals 2, 7 and 8, and any above 11, become Other.
            switch (error.code.ordinal()) {
                case 0:
                    return app.loginalert.LoginError.PasswordChanged.INSTANCE;
                case 1:
                    return app.loginalert.LoginError.IncorrectCredentials.INSTANCE;
                case 3:
                    return app.loginalert.LoginError.Deleted.INSTANCE;
                case 4:
                    return app.loginalert.LoginError.ServerError.INSTANCE;
                case 5:
                    return app.loginalert.LoginError.TwoFaLimitReached.INSTANCE;
                case 6:
                    return app.loginalert.LoginError.TwoFaDisabled.INSTANCE;
                case 9:
                    return app.loginalert.LoginError.NotAllowed.INSTANCE;

                case 10:
                case 11:
                    // These two codes produce no error state, the same as a non-error result.
                    return null;

                default:
                    return LoginError.Other.INSTANCE;
            }
        }

        return null;
    }
}
