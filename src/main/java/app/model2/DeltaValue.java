package app.model2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * That class represents new value and is there it was changed.
 * @param <T> is type of underlying value.
 */
public final class DeltaValue<T> {
    public static final DeltaValueFactory Companion = new DeltaValueFactory();

    /**
     * The new value, possibly null. isChanged tells whether it differs from the previous value.
     */
    public final T value;
    public final boolean isChanged;
    // isChanged under the name the identity adapter reads.
    public final boolean changed;

    public DeltaValue(T value, boolean isChanged) {
        this.value = value;
        this.isChanged = isChanged;
        this.changed = isChanged;
    }

    /**
     * Helps to write less code in order to notify given {@code value}
     * only if is has been changed.
     * @param x is callback that should be run in case if value had been changed.
     */
    public final void notifyIfChanged(Function1<? super T, Unit> x) {
        // When isChanged is false the callback is never run.
        if (isChanged) {
            x.invoke(value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaValue)) {
            return false;
        }

        DeltaValue that = (DeltaValue) o;

        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (this.isChanged != that.isChanged) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null value contributes 0. Example: null with isChanged true gives 0 * 31 + 1231 =
        // 1231.
        int con = 0;
        int result = 0;

        if (value != null) {
            con = value.hashCode();
        }
        result = result * 31 + con;
        result = result * 31 + Boolean.valueOf(isChanged).hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "DeltaValue(value=" + value + ", isChanged=" + isChanged + ")";
    }

    public static final class DeltaValueFactory {
        /**
         * Factory method to create {@link DeltaValue} that that indicates whether value has been changed.
         * @param oldValue is previous logical value.
         * @param newValue is current logical value.
         * @param <T> is type of underlying value.
         * @return {@link DeltaValue} with specified {@code newValue} and logical flag that it has changed
         * in relation to current one.
         */
        public static
        <T> DeltaValue<T> create(final T oldValue, final T newValue) {
            // When Intrinsics.areEqual holds for the two values, the delta is marked unchanged and
            // notifyIfChanged skips its callback. The new value is kept either way.
            boolean changed = !Intrinsics.areEqual(newValue, oldValue);
            return new DeltaValue<>(newValue, changed);
        }
    }
}
