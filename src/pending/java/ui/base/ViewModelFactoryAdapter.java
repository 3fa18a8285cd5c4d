package ui.base;

import androidx.lifecycle.P_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

/**
 * modelClass is never consulted, so every request gets whatever the function builds from the
 * handle.
 */
public final class ViewModelFactoryAdapter <VM extends a0_2> implements c0_2.b_2{

    /**
     * Creates the view model from its saved state handle.
     */
    public final r5.l_2<P_2, VM> function;

    public ViewModelFactoryAdapter(r5.l_2<? super P_2, ? extends VM> function) {
        // The cast only narrows the wildcard generic type; nothing is checked at runtime.
        this.function = (r5.l_2<P_2, VM>) (r5.l_2) function;
    }


    /**
     * Create a new instance of the model class given, with empty creation extras.
     *
     * @param modelClass the model class to create.
     */
    @Override
    public final <T extends a0_2> T a(Class<T> modelClass) {
        // Goes through the same path as c, using the extras instance v0.a_2.a_3.b.
        return c(modelClass, v0.a_2.a_3.b);
    }


    /**
     * Create a new instance of the model class given.
     *
     * @param modelClass the model class to create.
     * @param extras an additional information for this creation request
     */
    @Override
    public final a0_2 b(s5.e_2 modelClass, v0.b_2 extras) {
        // b and c do the same work and differ only in how the result is typed.
        P_2 savedStateHandle = T_2.a(extras);
        VM invoke = this.function.g(savedStateHandle);
        return invoke;
    }

    /**
     * Create a new instance of the model class given.
     *
     * @param modelClass the model class to create.
     * @param extras an additional information for this creation request.
     */
    @Override
    public final <T extends a0_2> T c(Class<T> modelClass, v0.a_2 extras) {
        P_2 savedStateHandle = T_2.a(extras);
        VM invoke = this.function.g(savedStateHandle);
        // Unchecked cast: if modelClass differs from what the function builds, the
        // ClassCastException only appears where the caller uses the result as T.
        return (T) invoke;
    }
}
