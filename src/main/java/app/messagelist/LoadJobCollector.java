/*
 * When invoked, wraps the argument and the callback held in extra into a RunnableTask and hands it
 * to the executor of the owning ExecutorUpdatable. The callback therefore runs on that executor
 * instead of on the caller's thread.
 */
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
 * owner must be an ExecutorUpdatable and extra the callback run on its executor.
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
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.extra;
        ExecutorUpdatable executorUpdatable = (ExecutorUpdatable) this.owner;
        // Whether the task has run when invoke returns depends on the executor; the returned Unit
        // says nothing about completion.
        executorUpdatable.executor.execute(new RunnableTask(0, function1, object));
        return kotlin.Unit.INSTANCE;
    }
}
