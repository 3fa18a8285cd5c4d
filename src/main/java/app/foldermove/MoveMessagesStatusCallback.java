/*
 * Discards its argument and calls the view model's updateUiState, so each notification it gets
 * leads to a recomputed screen state.
 */
package app.foldermove;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoveMessagesStatusCallback implements Function1 {
    public final MoveMessagesViewModel viewModel;

    public MoveMessagesStatusCallback(MoveMessagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object stats) {
        MoveMessagesViewModel moveMessagesViewModel = this.viewModel;
        moveMessagesViewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
