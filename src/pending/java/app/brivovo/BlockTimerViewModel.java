package app.brivovo;

import app.async.Clock;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import app.coroutine.BuildersKt;
import app.common.ExhaustiveError;
import app.format2.PendingLiveData;

import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;

/**
 * Holds the block deadline and, at creation, either starts the countdown or closes the dialog.
 */
public final class BlockTimerViewModel extends BaseViewModel {

    public final long deadline;

    public interface Factory extends ViewModelFactory<BlockTimerViewModel> {
        BlockTimerViewModel create(P_2 handle, long deadline);
    }

    public BlockTimerViewModel(P_2 handle, long deadline) {
        super(handle);
        this.deadline = deadline;
        // Runs once from the constructor. A deadline already passed posts CloseDialog and no state
        // at all.
        checkDeadline();
    }

    public final void checkDeadline() {
        if (Clock.nowSeconds() < this.deadline) {
            this.stateLiveData.post(
                    new FolderRemoveContext(Math.max(0L, this.deadline - Clock.nowSeconds()))
            );
            BuildersKt.launch(
                    b0_2.a(this),
                    null,
                    null,
                    new RemoveIfPredicate(this, null),
                    3
            );
        } else {
            this.eventLiveData.post(BlockedEffect.CloseDialog.INSTANCE);
        }
    }

    @Override
    public final void handleAction(UiEvent event) {
        BlockedEvent blockedEvent = (BlockedEvent) event;
        PendingLiveData<BlockedEffect> effects = this.eventLiveData;
        if (blockedEvent instanceof CloseClickedEvent) {
            effects.post(BlockedEffect.CloseDialog.INSTANCE);
        } else {
            if (!(blockedEvent instanceof RestoreClickedEvent)) {
                throw new ExhaustiveError(0);
            }
            effects.post(BlockedEffect.Restore.INSTANCE);
        }
    }
}
