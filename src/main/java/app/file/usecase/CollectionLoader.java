/*
 * Launches one file task for a file id and a collection of long values. invoke unboxes the id and
 * builds a FilesKeepPerform that holds both inputs and the loader itself, so the loader's two
 * fields can be reached from the task. It then starts the task through
 * TutorialMessageMapper.launchSyncTask on the compute dispatcher and returns the resulting Job.
 * The callback is typed to receive a Result of Unit.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.file.FileFacade;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;

import java.util.Collection;

public final class CollectionLoader extends TypedFunction.SuspendInvoker2<Long, Collection<? extends Long>> {

    public final DispatcherSet repository;
    public final FileFacade fileSystem;

    public CollectionLoader(DispatcherSet repository, FileFacade fileSystem) {
        this.repository = repository;
        this.fileSystem = fileSystem;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.Long fileId, java.util.Collection<? extends java.lang.Long> options, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> callback) {
        // The Long is unboxed through Number, so a null fileId throws NullPointerException here,
        // before anything is launched.
        long id = ((Number) fileId).longValue();
        Collection collection = (Collection) options;
        DispatcherSet dispatcherSet = repository;
        return TutorialMessageMapper.launchSyncTask(scope, dispatcherSet.computeDispatcher, callback,
                new FilesKeepPerform(id, collection, this, null));
    }
}
