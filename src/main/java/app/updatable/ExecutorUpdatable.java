/*
 * Pairs a source Updatable with an Executor. observe subscribes a LoadJobCollector, built from
 * mode 1, this wrapper and the listener, in place of the listener itself. getValue reads the
 * source directly.
 */
package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.messagelist.LoadJobCollector;

import java.util.concurrent.Executor;

/**
 * Обертка над updatable с указанным {@link Executor}.
 *
 * @param <T> тип значения updatable.
 */
public final class ExecutorUpdatable<T> implements Updatable<T> {
    public final Updatable<T> source;
    public final Executor executor;


    public ExecutorUpdatable(Updatable<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Disposable observe(Function1<? super T, Unit> listener) {
        // The collector reaches the executor through this wrapper, and the source's handle is
        // returned unchanged.
        LoadJobCollector wrapper = new LoadJobCollector(1, this, listener);
        return this.source.observe(wrapper);
    }

    @Override
    public final T getValue() {
        return source.getValue();
    }
}
