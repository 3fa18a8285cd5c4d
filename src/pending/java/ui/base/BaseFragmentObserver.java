package ui.base;

import androidx.lifecycle.Observer;

public final class BaseFragmentObserver implements Observer, s5.g_2 {

    public final kotlin.jvm.functions.Function1 function;

    public BaseFragmentObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final c5.b_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof s5.g_2)) {
            return this.function.equals(((s5.g_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
