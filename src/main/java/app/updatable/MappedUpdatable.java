/*
 * Presents a source Updatable through a mapper function. observe subscribes a MappingListener,
 * which maps each source value before forwarding it. getValue maps the source's current value on
 * every call, and no result is cached.
 */
package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updatable, значение которого получается из другого через mapper.
 */
public final class MappedUpdatable<T, R> implements Updatable<R> {
    public final Updatable<T> source;
    public final Function1<T, R> mapper;

    public MappedUpdatable(Updatable<T> source, Function1<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = (Function1<T, R>) mapper;
    }

    @Override
    public final Disposable observe(Function1<? super R, Unit> listener) {
        MappingListener wrapper = new MappingListener(listener, this);
        return source.observe(wrapper);
    }

    /**
     * Same as observe: the listener receives mapped values.
     */
    public final Disposable subscribe(Function1<? super R, Unit> listener) {
        return observe(listener);
    }

    @Override
    public final R getValue() {
        T currentValue = source.getValue();
        return mapper.invoke(currentValue);
    }
}
