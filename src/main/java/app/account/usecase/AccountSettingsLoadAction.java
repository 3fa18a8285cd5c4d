/*
 * Starts a login on the compute dispatcher and reports a kotlin.Result of LoginResult to the
 * callback. invoke hands launchSyncTaskIn the scope, the dispatcher, the callback and a new
 * AccountLoginRunner. The runner receives the first string, this action and the second string, in
 * that order.
 */
package app.account.usecase;

import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;
import app.coroutine.LaunchSyncTaskKt;
import app.model2.LoginResult;
import app.usecase.TypedFunction;

public final class AccountSettingsLoadAction extends TypedFunction.Invoker2<String, String, LoginResult> {
    public final DispatcherSet dispatchers;
    public final AuthorizationApi settingsStore;

    public AccountSettingsLoadAction(DispatcherSet dispatcherSet, AuthorizationApi authorizationApi) {
        this.dispatchers = dispatcherSet;
        this.settingsStore = authorizationApi;
    }

    @Override
    public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, String str, String str2, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends LoginResult>, kotlin.Unit> function1) {
        return LaunchSyncTaskKt.launchSyncTaskIn(coroutineScope, this.dispatchers.computeDispatcher, function1, new AccountLoginRunner(str, this, str2));
    }
}
