package ui.base;

import androidx.lifecycle.a0_2;

/**
 * Has no methods; it only ties a factory to the view model type it builds.
 */
public interface ViewModelFactory<T extends a0_2> {
}
