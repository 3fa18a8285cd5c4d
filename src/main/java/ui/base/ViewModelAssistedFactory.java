package ui.base;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The base factories accept only this subtype; a plain ViewModelFactory makes view model creation
 * throw.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> extends ViewModelFactory<T> {


    /**
     * Creates the view model for the given saved state handle.
     *
     * @param handle the saved state handle of the view model
     * @return a newly created ViewModel
     */
     T createViewModel(SavedStateHandle handle);
}
