/*
 * Carries the suspended state of the attachment-list preparation on
 * AttachmentComposeDataListCreator. It holds two saved longs, the attachment source, a set, two
 * lists, and the Iterator with the current AttachmentBatch.Item, so a loop over batch items can
 * continue where it paused. On resumption invokeSuspend stores the result, sets the label's sign
 * bit and re-enters buildAttachmentList with zero, two nulls and this object.
 */
package compose;

import app.attachment4.AttachmentBatch;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import s5.s_2;
import s5.t_2;
import s5.u_2;

@DebugMetadata(c = "net.calrarex.mail.data.compose.DataComposer", f = "DataComposer.kt", l = {358, 365}, m = "prepareAttachmentComposeDataList")
public final class AttachmentComposeState extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public AttachmentComposeDataListCreator.AttachmentSource L$0;
    public Set L$1;
    public s_2 L$2;
    public s_2 L$3;
    public s_2 L$4;
    public t_2 L$5;
    public List L$6;
    public List L$7;
    public u_2 L$8;
    public Iterator L$9;
    public AttachmentBatch.Item L$10;
    public Object result;
    public int label;
    public final AttachmentComposeDataListCreator this$0;

    public AttachmentComposeState(AttachmentComposeDataListCreator dataComposer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildAttachmentList(
                0L, null, null, this);
    }
}
