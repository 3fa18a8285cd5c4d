package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import app.functions.l_2;

/**
 * Starts AddIdentityContinuation with an email and password on computeDispatcher.
 */
public final class TranslationPairPerformer extends TypedFunction.SuspendInvoker2<String, String> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationPairPerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final P0_2 invoke(L_2 scope, Object arg1, Object arg2, l_2 onComplete) {
        // The order is email, then password. Both casts let null through and throw
        // ClassCastException for values that are not Strings.
        String email = (String) arg1;
        String password = (String) arg2;
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new AddIdentityContinuation(this, email, password, null)
        );
    }
}
