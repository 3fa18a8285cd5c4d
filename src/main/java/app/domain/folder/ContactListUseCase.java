/*
 * Launches a ContactListTask, typed to produce an Updatable list of Folder for a FolderType,
 * through TutorialMessageMapper.launchSyncTask in the scope's own context. observe, launch and
 * observeFolders all forward to invoke unchanged, so the four entry points behave the same.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.mail.folder.Folder;
import app.mail.folder.FolderType;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.List;

public final class ContactListUseCase extends TypedFunction.Invoker1<FolderType, Updatable<List<? extends Folder>>> {
    public final MessageFacade contactsRepository;

    public ContactListUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, FolderType query, kotlin.jvm.functions.Function1 callback) {
        // The task is also given the caller's coroutineScope, and query is passed in unchecked,
        // null included.
        ContactListTask task = new ContactListTask(this, coroutineScope, query, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }

    // invoke under the name the folder filter screen calls.
    public final Job observe(kotlinx.coroutines.CoroutineScope coroutineScope, FolderType query, kotlin.jvm.functions.Function1 callback) {
        return invoke(coroutineScope, query, callback);
    }

    // invoke under the names the move screens call (message move and the filter's move action).
    public final Job launch(kotlinx.coroutines.CoroutineScope coroutineScope, FolderType query, kotlin.jvm.functions.Function1 callback) {
        return invoke(coroutineScope, query, callback);
    }

    /**
     * A further name for invoke, with the same arguments and the same returned Job.
     */
    public final Job observeFolders(kotlinx.coroutines.CoroutineScope coroutineScope, FolderType query, kotlin.jvm.functions.Function1 callback) {
        return invoke(coroutineScope, query, callback);
    }
}
