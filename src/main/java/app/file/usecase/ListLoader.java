/*
 * Runs one lookup over a list of file ids that yields a MultipleFilesShare. invoke derives a view
 * of the compute dispatcher capped at eight concurrent tasks, then launches a FilesShareGetPerform
 * on that view through launchSyncTask. The task is also given the caller's scope, the same capped
 * view and the loader. load and prepare forward to invoke unchanged.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.file.FileFacade;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.result.MultipleFilesShare;
import app.usecase.TypedFunction;

import java.util.List;

public final class ListLoader extends TypedFunction.Invoker1<List<? extends Long>, MultipleFilesShare> {

    public final DispatcherSet repository;
    public final FileFacade fileSystem;

    public ListLoader(DispatcherSet repository, FileFacade fileSystem) {
        this.repository = repository;
        this.fileSystem = fileSystem;
    }

    @Override
    public final Job invoke(CoroutineScope scope, List fileIds, Function1 callback) {
        // limitedParallelism(8) lets at most eight tasks run on this view at once while borrowing
        // the compute dispatcher's threads. A new view is made on every call, so the cap of eight
        // applies per invocation and is not shared across calls.
        CoroutineDispatcher boundedIo = repository.computeDispatcher.limitedParallelism(8, null);
        return TutorialMessageMapper.launchSyncTask(scope, boundedIo, callback,
                new FilesShareGetPerform(fileIds, scope, boundedIo, this, null));
    }

    // invoke under the names the attachment list and forwarding screens call.
    public final Job load(CoroutineScope scope, List fileIds, Function1 callback) {
        return invoke(scope, fileIds, callback);
    }

    public final Job prepare(CoroutineScope scope, List fileIds, Function1 callback) {
        return invoke(scope, fileIds, callback);
    }
}
