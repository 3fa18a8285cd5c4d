package app.account.usecase;

import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.model2.SettingsPayload;
import app.usecase.TypedFunction;

/**
 * Two-string variant that runs AccountLoginRunner on the compute dispatcher and reports to
 * function1.
 */
public final class AccountSettingsLoadAction extends TypedFunction.Invoker2<String, String, SettingsPayload> {
    public final DispatcherSet dispatchers;
    public final AuthorizationApi settingsStore;

    public AccountSettingsLoadAction(DispatcherSet dispatcherSet, AuthorizationApi authorizationApi) {
        this.dispatchers = dispatcherSet;
        this.settingsStore = authorizationApi;
    }

    @Override
    public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, Object obj, Object obj2, kotlin.jvm.functions.Function1 function1) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // AccountLoginRunner takes the first string, then this action, then the second string.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.dispatchers.computeDispatcher, function1, new AccountLoginRunner(str, this, str2, null));
    }
}
