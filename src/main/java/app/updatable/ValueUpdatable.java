/*
 * A constant Updatable. observe delivers the value once, immediately, and returns a shared no-op
 * Disposable, since no change can follow. getValue returns that same value.
 */
package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Значение, которое НЕ может обновиться.
 */
public final class ValueUpdatable<T> implements Updatable<T> {
    /**
     * A single instance is shared by every observe call, because there is never anything to
     * release.
     */
    public static final Disposable EMPTY_DISPOSABLE = new Disposable() {
        @Override
        public final void dispose() {
        }
    };

    public final T value;

    public ValueUpdatable(T value) {
        this.value = value;
    }

    @Override
    public final Disposable observe(Function1<? super T, Unit> listener) {
        listener.invoke(this.value);
        return EMPTY_DISPOSABLE;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
