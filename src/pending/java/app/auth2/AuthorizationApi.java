package app.auth2;

import android.os.Bundle;

import app.account.usecase.AccountLogoutContinuation;
import app.account.usecase.LogoutAllContinuation;
import app.account.usecase.LogoutAllPreloadContinuation;
import app.account.usecase.LogoutAllSynchronizedContinuation;
import app.model2.LoginResult;
import app.model2.LogoutEvent;

import java.util.Map;

/**
 * Asynchronous calls take a continuation last and return Object. resolveUrlError and observeState
 * return directly.
 */
public interface AuthorizationApi {
    Object buildRecoveryRequest(kotlin.coroutines.jvm.internal.ContinuationImpl con);

    Object buildRegistrationRequest(kotlin.coroutines.jvm.internal.ContinuationImpl con);

    Object confirmTwoFaOtp(String password,
                           String newPass,
                           String oldPass,
                           String fullLogin,
                           kotlin.coroutines.jvm.internal.ContinuationImpl con);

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

    /**
     * These four methods take specific continuation classes rather than kotlin.coroutines.jvm.internal.ContinuationImpl.
     */
    Object resetSession(AccountLogoutContinuation con);

    LoginResult.Error resolveUrlError(String login,
                                         String message);

    Object scheduleRefresh(long timeoutMillis,
                           boolean lifecycleIndependent,
                           LogoutAllPreloadContinuation con);

    Object updateFlag(boolean forceLogout,
                      LogoutAllContinuation con);

    Object updateFlagWithListener(boolean forceLogout,
                                  LogoutAllSynchronizedContinuation con);
}
