package drabevex;

import androidx.lifecycle.SavedStateHandle;

import app.flow.chunk.BundleUtils;
import ui.base.ViewModelFactory;

public final class ViewModelFactoryInitializer implements kotlin.jvm.functions.Function1 {
    public final DrabeVexFragment fragment;

    public ViewModelFactoryInitializer(DrabeVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object owner) {
        // The owner must be a SavedStateHandle, or this cast throws.
        SavedStateHandle handle = (SavedStateHandle) owner;

        DrabeVexFragment fragment = this.fragment;
        ViewModelFactory viewModelFactory = fragment.viewModelFactory;

        if (viewModelFactory == null) {
            viewModelFactory = null;
        }

        // The fragment's viewModelFactory must already be injected and be a
        // DrabeVexViewModel.Factory. The "email" argument is read each time a view
        // model is built.
        return ((DrabeVexViewModel.Factory) viewModelFactory).create(handle,
                BundleUtils.requireString("email", fragment.requireArguments()));
    }
}
