/*
 * Resolves a string input into a Uri. invoke wraps the loader and the string in a
 * FileInputCreatePerform and launches it on the compute dispatcher through launchSyncTask, then
 * returns the Job. The callback is typed to receive a Result of Uri.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.file.FileFacade;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;

import android.net.Uri;

public final class UriLoader extends TypedFunction.Invoker1<String, Uri> {

    public final DispatcherSet repository;
    public final FileFacade fileSystem;

    public UriLoader(DispatcherSet repository, FileFacade fileSystem) {
        this.repository = repository;
        this.fileSystem = fileSystem;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.String input, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends android.net.Uri>,kotlin.Unit> callback) {
        // There is no unboxing here, so a null input is not rejected at this point and goes to the
        // task as is.
        String path = input;
        DispatcherSet dispatcherSet = repository;
        return TutorialMessageMapper.launchSyncTask(scope, dispatcherSet.computeDispatcher, callback,
                new FileInputCreatePerform(this, path, null));
    }
}
