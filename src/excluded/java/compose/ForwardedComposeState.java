/*
 * Keeps the suspended state of building compose data for a forwarded message: the
 * MessageAction.Forward being handled, three saved values, the last result and the label. On
 * resumption invokeSuspend stores the result, sets the label's sign bit and calls the static
 * buildForwardData with the creator, a null action and this object.
 */
package compose;

import app.mail.MessageAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.compose.DataComposer", f = "DataComposer.kt", l = {198, 199, 203, 211, 223, 231}, m = "buildForwardedMessageComposeData")
public final class ForwardedComposeState extends ContinuationImpl {
    public MessageAction.Forward L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final AttachmentComposeDataListCreator this$0;

    public ForwardedComposeState(AttachmentComposeDataListCreator dataComposer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AttachmentComposeDataListCreator.buildForwardData(
                this.this$0, null, this);
    }
}
