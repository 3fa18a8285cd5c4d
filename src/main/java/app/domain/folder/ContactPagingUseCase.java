/*
 * Launches a FolderMoveJob for a Long, a FolderVisibility and a second Long through
 * TutorialMessageMapper.launchSyncTask in the scope's own context, and reports a Result of Unit to
 * the callback.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.mail.folder.FolderVisibility;
import app.usecase.TypedFunction;

public final class ContactPagingUseCase extends TypedFunction.Invoker3Plain<Long, FolderVisibility, Long> {
    public final MessageFacade contactsRepository;

    public ContactPagingUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long first, app.mail.folder.FolderVisibility second, java.lang.Long third, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> callback) {
        long longValue = ((Number) first).longValue();
        FolderVisibility visibility = second;
        // Both Long arguments are unboxed, so a null in either throws NullPointerException. The
        // FolderVisibility is passed through unchecked, null included.
        long thirdValue = ((Number) third).longValue();
        FolderMoveJob task = new FolderMoveJob(this, longValue, visibility, thirdValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
