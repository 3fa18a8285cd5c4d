package app.messagelist;

import app.collection.map.MapMapper;
import app.dispatch.ops.ActionDispatcher;
import app.mail.ItemFilter;
import app.mail.facade.ObservableProperty;
import app.updatable.Disposable;
import app.updatable.ExecutorUpdatable;
import app.updatable.RunnableTask;
import app.updatable.Updatable;
import veltenor.AccountVelteNor;

/**
 * Behaviour depends on mode. In mode 0, owner must be an AbstractMessageListPresenter and extra an
 * ItemFilter. In any other mode, owner must be an ExecutorUpdatable and extra the callback run on
 * its executor.
 */
public final class LoadJobCollector implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public LoadJobCollector(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Object object2 = app.common.ResultBoxingKt.unboxResult(object);
                // Only a value that is not a c5.l_2.a_2 is treated as an Updatable. The call to
                // c5.l_2.a below still runs for both outcomes.
                if (!(object2 instanceof kotlin.Result.Failure)) {
                    Updatable updatable = (Updatable) object2;
                    AbstractMessageListPresenter abstractMessageListPresenter = (AbstractMessageListPresenter) this.owner;
                    Updatable previousState = abstractMessageListPresenter.foldersState;
                    ObservableProperty observableProperty = abstractMessageListPresenter.threadObserverHub;
                    // The outgoing state is registered with the hub before foldersState is
                    // overwritten, so the reference is not lost.
                    if (previousState != null) {
                        observableProperty.register(previousState);
                    }
                    // The old subscription is disposed before the new one is stored, so at most
                    // one options subscription stays live.
                    Disposable subscription = abstractMessageListPresenter.optionsSubscription;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    abstractMessageListPresenter.foldersState = updatable;
                    Number folderId = abstractMessageListPresenter.currentFolderId;
                    // The cache entry is written only while a folder is selected. It is keyed by
                    // folder id together with the filter.
                    if (folderId != null) {
                        long l = folderId.longValue();
                        AccountVelteNor.Key key = new AccountVelteNor.Key(l, (ItemFilter) this.extra);
                        ((MapMapper) observableProperty.value).put(key, updatable);
                    }
                    abstractMessageListPresenter.optionsSubscription = updatable.observe(new ActionDispatcher(3, abstractMessageListPresenter));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Returns at once. The callback runs later, on the executor.
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.extra;
        ExecutorUpdatable executorUpdatable = (ExecutorUpdatable) this.owner;
        executorUpdatable.executor.execute(new RunnableTask(0, function1, object));
        return kotlin.Unit.INSTANCE;
    }
}
