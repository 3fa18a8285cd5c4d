package app.state;

// Suspend state of StateHolder.getAttachmentsTotalSize
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = 1494, m = "getAttachmentsTotalSize")
public final class GetAttachmentsTotalSizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StateHolder stateHolder;

    public GetAttachmentsTotalSizeContinuation(StateHolder stateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption, keeping the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getAttachmentsTotalSize with this object to continue from its saved state.
        return this.stateHolder.getAttachmentsTotalSize(this);
    }
}
