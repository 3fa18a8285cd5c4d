package ui.base;

import androidx.lifecycle.F_2;

/**
 * Adapts a function object to the observer interface by forwarding b to function.g.
 */
public final class BaseActivityObserver implements F_2, s5.g_2 {

    public final r5.l_2 function;

    public BaseActivityObserver(r5.l_2 function) {
        this.function = function;
    }

    @Override
    public final c5.b_2<?> a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.g(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend on the wrapped function alone, so two wrappers of equal
        // functions compare equal.
        if ((obj instanceof F_2) && (obj instanceof s5.g_2)) {
            return this.function.equals(((s5.g_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
