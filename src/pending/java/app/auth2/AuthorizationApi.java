package app.auth2;

import android.os.Bundle;

import app.model2.LoginResult;
import app.model2.LogoutEvent;
import app.model2.OtpResult;

import java.util.Map;

import kotlin.Unit;

/**
 * Asynchronous calls take a continuation last and return Object. resolveUrlError and observeState
 * return directly.
 */
public interface AuthorizationApi {
    Object buildRecoveryRequest(kotlin.coroutines.jvm.internal.ContinuationImpl con);

    Object buildRegistrationRequest(kotlin.coroutines.jvm.internal.ContinuationImpl con);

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

    Object handleDeepLink(String link,
                          Map property,
                          Bundle state,
                          kotlin.coroutines.jvm.internal.ContinuationImpl con);

    kotlinx.coroutines.flow.Flow<LogoutEvent> observeState();

    Object registerUser(String login,
                        String password,
                        kotlin.coroutines.jvm.internal.ContinuationImpl con);

    Object logoutAllPreload(kotlin.coroutines.Continuation<? super Unit> con);

    LoginResult.Error resolveUrlError(String login,
                                         String message);

    Object logout(long accountId,
                  boolean forceLogout,
                  kotlin.coroutines.Continuation<? super Unit> con);

    Object logoutAll(boolean forceLogout,
                     kotlin.coroutines.Continuation<? super Unit> con);

    Object logoutAllSynchronized(boolean forceLogout,
                                 kotlin.coroutines.Continuation<? super Unit> con);
}
