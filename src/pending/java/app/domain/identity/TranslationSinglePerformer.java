package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import app.functions.l_2;

/**
 * Starts ConfirmIdentityContinuation for one identity id on computeDispatcher.
 */
public final class TranslationSinglePerformer extends TypedFunction.SuspendInvoker1<String> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationSinglePerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final P0_2 invoke(L_2 scope, Object arg, l_2 onComplete) {
        // The cast lets null through and throws ClassCastException for a value that is not a
        // String.
        String identityId = (String) arg;
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new ConfirmIdentityContinuation(this, identityId, null)
        );
    }
}
