/*
 * Carries resume state for DataFileManager.collectMatches: a boolean, a Serializable slot, a
 * Collection slot, label and the last result. invokeSuspend re-enters collectMatches with a null
 * filter, a null set, false and itself.
 */
package app.attachment.counter;

import internal.ContinuationImpl;
import internal.DebugMetadata;

import java.io.Serializable;
import java.util.Collection;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {311, 879}, m = "getCategoryAttachmentFileCounterFlow")
public final class GetCategoryAttachmentFileCounterFlowContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Serializable L$0;
    public Collection L$1;
    public int label;
    public Object result;
    public final DataFileManager this$0;

    public GetCategoryAttachmentFileCounterFlowContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 1 turns into 0x80000001, and nothing else in the state changes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectMatches(null, null, false, this);
    }
}
