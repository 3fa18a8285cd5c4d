/*
 * Ignores the value it receives and asks the view model to rebuild its screen state, returning
 * Unit as Function1 requires.
 */
package app.foldermove;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoveMessagesListCallback implements Function1 {
    public final MoveMessagesViewModel viewModel;

    public MoveMessagesListCallback(MoveMessagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object folders) {
        MoveMessagesViewModel moveMessagesViewModel = this.viewModel;
        moveMessagesViewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
