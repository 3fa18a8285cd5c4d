/*
 * Bundles public fields of several types, a label and a result with the StateHolder they belong
 * to; u stores the value it receives and calls addAttachment again with this object.
 */
package app.state;

// Suspend state of StateHolder.addAttachment
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501, 583}, m = "addAttachment")
public final class AddAttachmentContinuation extends i5.d_2 {
    public Long savedBoxedLong;
    public Object savedReference;
    public long savedLong;
    public boolean savedFirstFlag;
    public boolean savedSecondFlag;
    public Object savedSecondReference;
    public int label;
    public Object result;
    public final StateHolder stateHolder;

    public AddAttachmentContinuation(StateHolder stateHolder, i5.d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.addAttachment(null, 0L, false, null, false, this);
    }
}
