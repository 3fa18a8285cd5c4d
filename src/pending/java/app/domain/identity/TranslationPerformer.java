package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import java.util.List;

import app.functions.l_2;

/**
 * Starts DeleteIdentitiesContinuation for a list of identity ids on computeDispatcher.
 */
public final class TranslationPerformer extends TypedFunction.SuspendInvoker1<List<? extends String>> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationPerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final P0_2 invoke(L_2 scope, Object arg, l_2 onComplete) {
        // The cast is unchecked, so a list holding non-String items fails only when an item is
        // read, not here.
        List<String> identityIds = (List<String>) arg;
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new DeleteIdentitiesContinuation(this, identityIds, null)
        );
    }
}
