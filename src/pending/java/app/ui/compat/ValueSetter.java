package app.ui.compat;

import app.mail.facade.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter extends ObservableProperty {
    public final androidx.lifecycle.SavedStateHandle liveData;
    public final String key;

    public ValueSetter(androidx.lifecycle.SavedStateHandle liveData, Object initialValue, String key) {
        super(4, initialValue);
        this.liveData = liveData;
        this.key = key;
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue) {
        // Passes the value to liveData under key only when it differs from the old one, so
        // assigning an equal value does nothing.
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            liveData.set(key, newValue);
        }
    }
}
