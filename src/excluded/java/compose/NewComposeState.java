/*
 * Keeps the suspended state of building compose data for a new message: the MessageAction.New, two
 * saved values, a saved String, the last result and the label. invokeSuspend first stores the
 * value it was resumed with in result, then re-enters the static buildNewData with the creator, a
 * null action and this object.
 */
package compose;

import app.mail.MessageAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.compose.DataComposer", f = "DataComposer.kt", l = {77, 78, 85, 87}, m = "buildNewMessageComposeData")
public final class NewComposeState extends ContinuationImpl {
    public MessageAction.New L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public Object result;
    public int label;
    public final AttachmentComposeDataListCreator this$0;

    public NewComposeState(AttachmentComposeDataListCreator dataComposer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes buildNewData reuse this continuation and continue from the
        // saved label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return AttachmentComposeDataListCreator.buildNewData(
                this.this$0, null, this);
    }
}
