/*
 * Starts an asynchronous lookup over a list of strings whose result type is a map from string to
 * ListEntryType. The loader holds the dispatchers and the repository. Its invoke method hands the
 * work to TutorialMessageMapper.launchSyncTask and returns the Job that call starts.
 */
package app.presenter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import model.ListEntryType;
import app.url.UrlListRepository;
import app.usecase.TypedFunction;

import java.util.List;
import java.util.Map;

public final class AccountsLoader extends TypedFunction.Invoker1<List<? extends String>, Map<String, ? extends ListEntryType>> {

    /**
     * The compute dispatcher from this set is the one used when invoke launches the work.
     */
    public final DispatcherSet dispatcherSet;

    public final UrlListRepository repository;

    public AccountsLoader(DispatcherSet dispatcherSet, UrlListRepository repository) {

        this.dispatcherSet = dispatcherSet;
        this.repository = repository;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.util.List arg, kotlin.jvm.functions.Function1 callback) {
        // The raw list is passed on by reference, not copied.
        List paths = arg;

        // The scope, compute dispatcher and callback are passed through unchanged, and the work
        // itself is a new UrlsInspectPerformJob built from this loader and the paths.
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatcherSet.computeDispatcher,
                callback,
                new UrlsInspectPerformJob(this, paths, null)
        );
    }
}
