/*
 * View model for a timed block. On creation it compares the deadline, in the same seconds as
 * Clock.nowSeconds, with the current time. Before the deadline it posts the remaining seconds as
 * state and starts a TwoFaScheduleUpdate coroutine; otherwise it posts a CloseDialog effect.
 * Button actions map one to one onto BlockedEffect values.
 */
package app.brivovo;

import app.async.Clock;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import app.format2.PendingLiveData;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BlockTimerViewModel extends BaseViewModel {

    public final long deadline;

    public interface Factory extends ViewModelFactory<BlockTimerViewModel> {
        BlockTimerViewModel create(SavedStateHandle handle, long deadline);
    }

    public BlockTimerViewModel(SavedStateHandle handle, long deadline) {
        super(handle);
        this.deadline = deadline;
        checkDeadline();
    }

    public final void checkDeadline() {
        // Example: with deadline 1000 and now 400, the state carries 600 seconds; at 1000 or later
        // the dialog closes instead. The clock is read twice, so max keeps the value non-negative
        // if the deadline passes between the two reads.
        if (Clock.nowSeconds() < this.deadline) {
            this.stateLiveData.postValue(
                    new FolderRemoveContext(Math.max(0L, this.deadline - Clock.nowSeconds()))
            );
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new TwoFaScheduleUpdate(this).invoke(continuation));
        } else {
            this.eventLiveData.postValue(BlockedEffect.CloseDialog.INSTANCE);
        }
    }

    @Override
    public final void handleAction(UiEvent event) {
        // Anything that is not a BlockedEvent fails here with ClassCastException.
        BlockedEvent blockedEvent = (BlockedEvent) event;
        PendingLiveData<BlockedEffect> effects = this.eventLiveData;
        if (blockedEvent instanceof CloseClickedEvent) {
            effects.postValue(BlockedEffect.CloseDialog.INSTANCE);
        } else {
            if (!(blockedEvent instanceof RestoreClickedEvent)) {
                // An event of any other BlockedEvent subtype fails with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            effects.postValue(BlockedEffect.Restore.INSTANCE);
        }
    }
}
