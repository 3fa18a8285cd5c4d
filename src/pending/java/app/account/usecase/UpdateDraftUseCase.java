package app.account.usecase;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

import app.draft.DraftChange;

import data.avatar.AvatarFacade;

public final class UpdateDraftUseCase extends TypedFunction.SuspendInvoker2<Long, DraftChange> {


    public UpdateDraftUseCase(DispatcherSet mailRepository, AvatarFacade draftStore) {
        this.mailRepository = mailRepository;
        this.draftStore = draftStore;
    }


    /**
     * account may be any Number and is narrowed to long. A null account throws before launch,
     * while a null change is passed on.
     */
    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope coroutineScope, Long account, DraftChange object, Function1 continuation) {
        long key = ((Number) account).longValue();
        DraftChange change = (DraftChange) object;
        // Runs on the compute dispatcher.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.mailRepository.computeDispatcher, continuation, new SetImageContinuation(this, key, change, null));
    }

    public final DispatcherSet mailRepository;

    public final AvatarFacade draftStore;
}
