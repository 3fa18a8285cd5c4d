package app.presenter;

import D5.L_2;
import D5.P0_2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.model2.Account;
import app.url.UrlListRepository;
import app.usecase.TypedFunction;

import java.util.List;
import java.util.Map;

public final class AccountsLoader extends TypedFunction.Invoker1<List<? extends String>, Map<String, ? extends Account>> {

    public final DispatcherSet dispatcherSet;

    public final UrlListRepository repository;

    public AccountsLoader(DispatcherSet dispatcherSet, UrlListRepository repository) {

        this.dispatcherSet = dispatcherSet;
        this.repository = repository;
    }

    @Override
    public final P0_2 invoke(L_2 scope, Object arg, r5.l_2 callback) {
        // The argument arrives untyped and is cast to the list of paths that the job receives.
        List paths = (List) arg;

        // The job is launched with the compute dispatcher, and its result reaches the caller
        // through callback.
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatcherSet.computeDispatcher,
                callback,
                new UrlsInspectPerformJob(this, paths, null)
        );
    }
}
