/*
 * Starts, on the compute dispatcher of its dispatcher set, a job that runs a SetImageContinuation.
 * The continuation holds this use case, an account key and an AvatarImage. The AvatarFacade in
 * draftStore is reachable through this.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

import data.avatar.AvatarImage;

import data.avatar.AvatarFacade;

public final class UpdateDraftUseCase extends TypedFunction.SuspendInvoker2<Long, AvatarImage> {


    public UpdateDraftUseCase(DispatcherSet mailRepository, AvatarFacade draftStore) {
        this.mailRepository = mailRepository;
        this.draftStore = draftStore;
    }


    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope coroutineScope, Long account, AvatarImage object, Function1 continuation) {
        // Unboxing through Number means a null account throws NullPointerException before anything
        // is launched.
        long key = ((Number) account).longValue();
        AvatarImage change = object;
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.mailRepository.computeDispatcher, continuation, new SetImageContinuation(this, key, change, null));
    }

    public final DispatcherSet mailRepository;

    public final AvatarFacade draftStore;
}
