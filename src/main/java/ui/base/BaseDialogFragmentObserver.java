package ui.base;

import androidx.lifecycle.Observer;

/**
 * Adapts a Kotlin one-argument function to a LiveData Observer for the dialog fragment: onChanged
 * passes each value to the function and discards its result.
 */
public final class BaseDialogFragmentObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    public BaseDialogFragmentObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, with a
        // matching hashCode, so wrapping one handler twice gives one observer.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
