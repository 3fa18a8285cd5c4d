package ui.base;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * modelClass is never consulted, so every request gets whatever the function builds from the
 * handle.
 */
public final class ViewModelFactoryAdapter <VM extends ViewModel> implements ViewModelProvider.Factory{

    /**
     * Creates the view model from its saved state handle.
     */
    public final kotlin.jvm.functions.Function1<SavedStateHandle, VM> function;

    public ViewModelFactoryAdapter(kotlin.jvm.functions.Function1<? super SavedStateHandle, ? extends VM> function) {
        // The cast only narrows the wildcard generic type; nothing is checked at runtime.
        this.function = (kotlin.jvm.functions.Function1<SavedStateHandle, VM>) (kotlin.jvm.functions.Function1) function;
    }


    /**
     * Create a new instance of the model class given, with empty creation extras.
     *
     * @param modelClass the model class to create.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Goes through the same path as create(Class, CreationExtras), using the extras instance CreationExtras.Empty.INSTANCE.
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }


    /**
     * Create a new instance of the model class given.
     *
     * @param modelClass the model class to create.
     * @param extras an additional information for this creation request
     */
    @Override
    public final ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras extras) {
        // The KClass and Class forms do the same work and differ only in how the result is typed.
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        return this.function.invoke(savedStateHandle);
    }

    /**
     * Create a new instance of the model class given.
     *
     * @param modelClass the model class to create.
     * @param extras an additional information for this creation request.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        VM invoke = this.function.invoke(savedStateHandle);
        // Unchecked cast: if modelClass differs from what the function builds, the
        // ClassCastException only appears where the caller uses the result as T.
        return (T) invoke;
    }
}
