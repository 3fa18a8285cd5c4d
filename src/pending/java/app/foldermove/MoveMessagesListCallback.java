package app.foldermove;

import app.common.z_2;
import app.functions.l_2;

/**
 * Recomputes the UI state whenever the observed folder list changes. The passed value itself is
 * ignored.
 */
public final class MoveMessagesListCallback implements l_2 {
    public final MoveMessagesViewModel viewModel;

    public MoveMessagesListCallback(MoveMessagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object folders) {
        MoveMessagesViewModel moveMessagesViewModel = this.viewModel;
        moveMessagesViewModel.updateUiState();
        return z_2.a;
    }
}
