package app.state;

import app.mail.MessageDraftData;

// Suspend state of StateHolder.canRestoreFromUpdatedMessageDraft
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1499, 1054}, m = "canRestoreFromUpdatedMessageDraft")
public final class CanRestoreFromUpdatedDraftContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlinx.coroutines.sync.Mutex mutex;
    public MessageDraftData draftData;
    public Object result;
    public final StateHolder stateHolder;

    public CanRestoreFromUpdatedDraftContinuation(StateHolder stateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption, keeping the low bits of label as the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters canRestoreFromUpdatedMessageDraft with this object so it can continue from its
        // saved state.
        return this.stateHolder.canRestoreFromUpdatedMessageDraft(null, this);
    }
}
