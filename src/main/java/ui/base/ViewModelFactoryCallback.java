/*
 * Creates a dialog fragment's view model: invoke takes a SavedStateHandle and passes it to
 * createViewModel on the owner's viewModelFactory, read at the time of the call rather than at
 * construction.
 */
package ui.base;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelFactoryCallback implements kotlin.jvm.functions.Function1 {

    public final BaseDialogFragment owner;

    public ViewModelFactoryCallback(BaseDialogFragment baseDialogFragment) {
        this.owner = baseDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewModelFactory viewModelFactory;
        viewModelFactory = null;
        SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
        BaseDialogFragment dialogFragment = this.owner;
        ViewModelFactory ownerFactory =  dialogFragment.viewModelFactory;
        if (ownerFactory != null) {
            viewModelFactory = ownerFactory;
        }
        // A null factory, or one that is not a ViewModelAssistedFactory, fails here with
        // IllegalStateException.
        if (!(viewModelFactory instanceof ViewModelAssistedFactory)) {
            throw new IllegalStateException("viewModelFactory() should be overridden as viewModelAssistedFactory is not BaseViewModelAssistedFactory");
        }
        return ((ViewModelAssistedFactory) viewModelFactory).createViewModel(savedStateHandle);
    }
}
