/*
 * Marker for view model factories; ViewModelAssistedFactory adds createViewModel.
 */
package ui.base;

import androidx.lifecycle.ViewModel;

public interface ViewModelFactory<T extends ViewModel> {
}
