/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so onChanged passes each value
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same callback are equal.
 */
package app.menu;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, not just this
        // class, because only the delegates are compared.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return callback.hashCode();
    }
}
