package ui.base;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

/**
 * The base factories accept only this subtype; a plain ViewModelFactory makes view model creation
 * throw.
 */
public interface ViewModelAssistedFactory<T extends a0_2> extends ViewModelFactory<T> {


    /**
     * Creates the view model for the given saved state handle.
     *
     * @param handle the saved state handle of the view model
     * @return a newly created ViewModel
     */
     T createViewModel(P_2 handle);
}
