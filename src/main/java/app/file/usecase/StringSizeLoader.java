/*
 * Runs one task that takes a file id and a string and yields an Outcome.Success. invoke unboxes
 * the id and hands the loader, the id and the string to a FilePublishPerform. It then launches
 * that task on the compute dispatcher through launchSyncTask and returns its Job.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.file.FileFacade;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.transfer.Outcome;
import app.usecase.TypedFunction;

public final class StringSizeLoader extends TypedFunction.Invoker2<Long, String, Outcome.Success> {

    public final DispatcherSet repository;
    public final FileFacade fileSystem;

    public StringSizeLoader(DispatcherSet repository, FileFacade fileSystem) {
        this.repository = repository;
        this.fileSystem = fileSystem;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.Long fileId, java.lang.String name, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends app.transfer.Outcome.Success>,kotlin.Unit> callback) {
        // A null fileId throws NullPointerException here, while the string is passed on as given.
        long id = ((Number) fileId).longValue();
        String fileName = name;
        DispatcherSet dispatcherSet = repository;
        return TutorialMessageMapper.launchSyncTask(scope, dispatcherSet.computeDispatcher, callback,
                new FilePublishPerform(this, id, fileName, null));
    }
}
