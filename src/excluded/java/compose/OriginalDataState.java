/*
 * Keeps the suspended state of fetching a message's original compose data: two saved flags, two
 * ItemFlow values, two longs, the last result and the label. invokeSuspend stores the result, sets
 * the label's sign bit and re-enters fetchAttachmentsWithLimit with zeros, false flags and this
 * object.
 */
package compose;

import app.store2.ItemFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.compose.DataComposer", f = "DataComposer.kt", l = {262, 264, 264, 265}, m = "getMessageComposeOriginalData")
public final class OriginalDataState extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public ItemFlow L$0;
    public ItemFlow L$1;
    public Object result;
    public long J$0;
    public long J$1;
    public int label;
    public final AttachmentComposeDataListCreator this$0;

    public OriginalDataState(AttachmentComposeDataListCreator dataComposer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAttachmentsWithLimit(
                0L, 0L, false, false, this);
    }
}
