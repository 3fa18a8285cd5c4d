/*
 * Property delegate backed by SavedStateProperty that copies changes into a SavedStateHandle under
 * a fixed key. The value lives in the superclass, and the handle is written only in afterChange.
 */
package app.ui.compat;

import app.mail.facade.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter<T> extends app.state.SavedStateProperty<T> {
    public final androidx.lifecycle.SavedStateHandle liveData;
    public final String key;

    public ValueSetter(androidx.lifecycle.SavedStateHandle liveData, T initialValue, String key) {
        // The constructor does not write the initial value into the handle.
        super(4, initialValue);
        this.liveData = liveData;
        this.key = key;
    }

    /**
     * Read as a delegated property.
     */
    public final T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        return (T) this.value;
    }

    /**
     * Written as a delegated property.
     */
    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, T newValue) {
        // thisRef is ignored, and the superclass's two-argument setValue does the work.
        this.setValue(property, newValue);
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue) {
        // Intrinsics.areEqual is null-safe, so setting an equal value, including null over null,
        // skips the handle write.
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            liveData.set(key, newValue);
        }
    }
}
