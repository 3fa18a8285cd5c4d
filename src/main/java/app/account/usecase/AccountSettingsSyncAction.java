/*
 * Runs the authorization-success step on the compute dispatcher and forwards its LoginResult
 * through the given ResultForwarderF. Each invoke builds a new
 * AccountHandleAuthorizationSuccessUrlUseCase over the stored settings store and dispatchers. It
 * wraps that use case, the two strings, the map and the bundle in an
 * AccountAuthorizationSuccessHandler and passes the handler's perform as the task.
 */
package app.account.usecase;

import android.os.Bundle;
import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;
import app.coroutine3.ResultForwarderF;
import app.coroutine3.TutorialMessageMapper;
import app.model2.LoginResult;
import app.usecase.TypedFunction;
import java.util.Map;

public final class AccountSettingsSyncAction extends TypedFunction.Invoker4<String, String, Map<String, ? extends String>, Bundle, LoginResult> {
    public final DispatcherSet dispatchers;
    public final AuthorizationApi settingsStore;

    public AccountSettingsSyncAction(DispatcherSet dispatcherSet, AuthorizationApi authorizationApi) {
        this.dispatchers = dispatcherSet;
        this.settingsStore = authorizationApi;
    }

    @Override
    public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, String obj, String obj2, Map obj3, Bundle obj4, ResultForwarderF resultForwarderF) {
        String str = obj;
        String str2 = obj2;
        Map map = obj3;
        Bundle bundle = obj4;
        // The method reference is bound to the handler created here, so the four arguments are
        // fixed when invoke is called, not when the task runs.
        return app.coroutine.LaunchSyncTaskKt.<LoginResult>launchSyncTaskIn(coroutineScope, this.dispatchers.computeDispatcher, resultForwarderF, new AccountAuthorizationSuccessHandler(new AccountHandleAuthorizationSuccessUrlUseCase(this.settingsStore, this.dispatchers), str, str2, map, bundle)::perform);
    }
}
