/*
 * Launches a job in the caller's scope for a function typed from String input to AccountPreview
 * result. invoke wraps this use case and the given string in a LoadByIdContinuation. It then hands
 * that continuation and the caller's callback to TutorialMessageMapper.launchSyncTask. The mailbox
 * facade in repository is reachable by the continuation through its reference to this use case.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

import account.preview.AccountPreview;

public final class LoadByIdUseCase extends TypedFunction.Invoker1<String, AccountPreview> {

    public LoadByIdUseCase(MailboxFacade repository) {
        this.repository = repository;
    }

    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope coroutineScope, String object, Function1 continuation) {
        String address = object;
        LoadByIdContinuation block = new LoadByIdContinuation(this, address, null);
        // Runs on kotlin.coroutines.EmptyCoroutineContext.INSTANCE rather than a DispatcherSet. A null address passes the cast and reaches
        // the continuation.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, continuation, block);
    }


    public final MailboxFacade repository;
}
