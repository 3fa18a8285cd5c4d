/*
 * Keeps the suspended state of building compose data for a reply: the MessageAction.Reply, three
 * saved values, the last result and the label. invokeSuspend first stores the value it was resumed
 * with in result, then re-enters the static buildReplyData with the creator, a null action and
 * this object.
 */
package compose;

import app.mail.MessageAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.compose.DataComposer", f = "DataComposer.kt", l = {117, 119, 121, 125, 133, 157, 167}, m = "buildRepliedMessageComposeData")
public final class RepliedComposeState extends ContinuationImpl {
    public MessageAction.Reply L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final AttachmentComposeDataListCreator this$0;

    public RepliedComposeState(AttachmentComposeDataListCreator dataComposer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells buildReplyData to reuse this object and resume at the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return AttachmentComposeDataListCreator.buildReplyData(
                this.this$0, null, this);
    }
}
