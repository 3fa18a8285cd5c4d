package callbacks;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function1;

import ui.base.BaseActivity;
import ui.base.ViewModelAssistedFactory;

/**
 * Default view model creator of a BaseActivity: builds the view model from its saved state handle
 * through the injected viewModelFactory. kind 3 is the activity's creator.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
        // viewModelFactory must be set before the view model is first read.
        Object viewModelFactory = ((BaseActivity) this.owner).viewModelFactory;
        if (!(viewModelFactory instanceof ViewModelAssistedFactory)) {
            throw new IllegalStateException("viewModelFactory() should be overridden as viewModelAssistedFactory is not BaseViewModelAssistedFactory");
        }
        return ((ViewModelAssistedFactory) viewModelFactory).createViewModel(savedStateHandle);
    }
}
