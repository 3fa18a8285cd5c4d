/*
 * Launches a FolderRenamePerform for a Long and a String through
 * TutorialMessageMapper.launchSyncTask in the scope's own context, and reports a Result of Unit to
 * the callback.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactNameLookupUseCase extends TypedFunction.SuspendInvoker2<Long, String> {
    public final MessageFacade contactsRepository;

    public ContactNameLookupUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long first, java.lang.String second, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> callback) {
        // A null first throws NullPointerException here; the String second is passed on as given,
        // null included.
        long longValue = ((Number) first).longValue();
        String name = second;
        FolderRenamePerform task = new FolderRenamePerform(this, longValue, name, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
