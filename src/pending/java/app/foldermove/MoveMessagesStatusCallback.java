package app.foldermove;

import app.common.z_2;
import app.functions.l_2;

/**
 * Recomputes the UI state whenever the observed counters change. The passed value itself is
 * ignored.
 */
public final class MoveMessagesStatusCallback implements l_2 {
    public final MoveMessagesViewModel viewModel;

    public MoveMessagesStatusCallback(MoveMessagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object stats) {
        MoveMessagesViewModel moveMessagesViewModel = this.viewModel;
        moveMessagesViewModel.updateUiState();
        return z_2.a;
    }
}
