/*
 * Carries resume state for DataFileManager.loadAttachment: a Serializable slot, a boxed Long slot,
 * label and the last result. invokeSuspend re-enters loadAttachment with a null category, a null
 * id and itself.
 */
package app.attachment.counter;

import internal.ContinuationImpl;
import internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {213, 879}, m = "getCategoryFileAttachmentDataListFlow")
public final class GetCategoryFileAttachmentDataListFlowContinuation extends ContinuationImpl {
    public Serializable L$0;
    // Boxed, so it can hold null as well as a number.
    public Long L$1;
    public int label;
    public Object result;
    public final DataFileManager this$0;

    public GetCategoryFileAttachmentDataListFlowContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAttachment(null, null, this);
    }
}
