/*
 * Opens an InputStream for a file id. invoke unboxes the id, wraps it and the loader in a
 * FileInputStreamGetPerform, and launches that task on the compute dispatcher through
 * launchSyncTask. The Job is returned to the caller, and the callback is typed to receive a Result
 * of InputStream.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.file.FileFacade;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;

import java.io.InputStream;

public final class StreamLoader extends TypedFunction.Invoker1<Long, InputStream> {

    public final DispatcherSet repository;
    public final FileFacade fileSystem;

    public StreamLoader(DispatcherSet repository, FileFacade fileSystem) {
        this.repository = repository;
        this.fileSystem = fileSystem;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.Long fileId, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends java.io.InputStream>,kotlin.Unit> callback) {
        // Unboxing through Number throws NullPointerException for a null id before launch.
        long id = ((Number) fileId).longValue();
        DispatcherSet dispatcherSet = repository;
        return TutorialMessageMapper.launchSyncTask(scope, dispatcherSet.computeDispatcher, callback,
                new FileInputStreamGetPerform(this, id, null));
    }
}
