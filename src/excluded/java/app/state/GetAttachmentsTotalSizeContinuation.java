/*
 * Holds only a label, a result and a StateHolder; u records the value passed to it, sets the top
 * bit of label while leaving its other bits, and returns getAttachmentsTotalSize called with this
 * object.
 */
package app.state;

// Suspend state of StateHolder.getAttachmentsTotalSize
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = 1494, m = "getAttachmentsTotalSize")
public final class GetAttachmentsTotalSizeContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final StateHolder stateHolder;

    public GetAttachmentsTotalSizeContinuation(StateHolder stateHolder, i5.d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.getAttachmentsTotalSize(this);
    }
}
