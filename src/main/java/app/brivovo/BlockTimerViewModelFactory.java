/*
 * Factory that builds a BlockTimerViewModel from a SavedStateHandle and a deadline, with no other
 * dependencies.
 */
package app.brivovo;

import androidx.lifecycle.SavedStateHandle;

public final class BlockTimerViewModelFactory implements BlockTimerViewModel.Factory {

    @Override
    public final BlockTimerViewModel create(SavedStateHandle savedStateHandle, long deadline) {
        return new BlockTimerViewModel(savedStateHandle, deadline);
    }
}
