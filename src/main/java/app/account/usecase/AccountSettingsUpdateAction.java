/*
 * Runs the authorization-failure step on the compute dispatcher and forwards a LoginResult.Error
 * through the given ResultForwarderF. Each invoke creates an
 * AccountHandleAuthorizationFailureUrlUseCase over the stored settings store and dispatchers. It
 * wraps that use case, the two strings, the map and the bundle in a
 * HandleAuthFailureUrlContinuation and gives launchSyncTaskIn that object's invoke as the task.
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

public final class AccountSettingsUpdateAction extends TypedFunction.Invoker4<String, String, Map<String, ? extends String>, Bundle, LoginResult.Error> {
    public final DispatcherSet dispatchers;
    public final AuthorizationApi settingsStore;

    public AccountSettingsUpdateAction(DispatcherSet dispatcherSet, AuthorizationApi authorizationApi) {
        this.dispatchers = dispatcherSet;
        this.settingsStore = authorizationApi;
    }

    @Override
    public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, String obj, String obj2, Map obj3, Bundle obj4, ResultForwarderF resultForwarderF) {
        String str = obj;
        String str2 = obj2;
        Map map = obj3;
        Bundle bundle = obj4;
        // Both objects are new on every call, so two launches never share a use case or captured
        // arguments.
        return app.coroutine.LaunchSyncTaskKt.<LoginResult.Error>launchSyncTaskIn(coroutineScope, this.dispatchers.computeDispatcher, resultForwarderF, new HandleAuthFailureUrlContinuation(new AccountHandleAuthorizationFailureUrlUseCase(this.settingsStore, this.dispatchers), str, str2, map, bundle)::invoke);
    }
}
