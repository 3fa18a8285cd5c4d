/*
 * Declares the sign-in surface: password login, the two-factor step, registration, the web flow's
 * success and failure URLs, recovery and registration page data, and logout of one or all
 * accounts.
 */
package app.auth2;

import android.os.Bundle;

import app.model2.LoginResult;
import app.model2.LogoutEvent;
import app.model2.OtpResult;
import app.model2.UrlData;

import java.util.Map;

import kotlin.Unit;

/**
 * Asynchronous calls take a continuation last and return Object. authorizationFailure and observeState
 * return directly.
 */
public interface AuthorizationApi {
    /**
     * Resolves to the UrlData used for recovery; registrationUrlData does the same for
     * registration.
     */
    Object recoverUrlData(kotlin.coroutines.Continuation<? super UrlData> con);

    Object registrationUrlData(kotlin.coroutines.Continuation<? super UrlData> con);

    /**
     * Sends the two-factor code of a login that answered TwoFaRequired: an OtpResult.
     */
    Object finalizeLoginTwoFa(String email,
                              String code,
                              String twoFaPreloginSid,
                              String twoFaActionId,
                              kotlin.coroutines.Continuation<? super OtpResult> con);

    /**
     * Signs in login (a full address) with password: a LoginResult.
     */
    Object login(String login, String password, kotlin.coroutines.Continuation<? super LoginResult> con);

    /**
     * Takes the URL reached by a web sign-in together with its query params and the saved Bundle
     * state, and resolves to a LoginResult.
     */
    Object handleAuthorizationSuccessUrl(String url,
                                         Map<String, String> params,
                                         Bundle state,
                                         kotlin.coroutines.Continuation<? super LoginResult> con);

    /**
     * Returns a cold or hot Flow directly rather than suspending; LogoutEvent values reach the
     * caller only while the flow is collected.
     */
    kotlinx.coroutines.flow.Flow<LogoutEvent> observeState();

    Object registerUser(String login,
                        String password,
                        kotlin.coroutines.Continuation<? super LoginResult> con);

    Object logoutAllPreload(kotlin.coroutines.Continuation<? super Unit> con);

    /**
     * Builds the error result for a failed web sign-in from its URL and state string without
     * suspending.
     */
    LoginResult.Error authorizationFailure(String url,
                                           String state);

    /**
     * Logs out one account chosen by accountId; forceLogout is passed through to the
     * implementation unchanged.
     */
    Object logout(long accountId,
                  boolean forceLogout,
                  kotlin.coroutines.Continuation<? super Unit> con);

    Object logoutAll(boolean forceLogout,
                     kotlin.coroutines.Continuation<? super Unit> con);

    /**
     * Takes the same flag as logoutAll; the two calls differ only in what their names say, since
     * this interface states no further rule.
     */
    Object logoutAllSynchronized(boolean forceLogout,
                                 kotlin.coroutines.Continuation<? super Unit> con);
}
