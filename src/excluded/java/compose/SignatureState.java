/*
 * Keeps the suspended state of loading the signature state. It has no saved locals, only the last
 * result and the label. invokeSuspend stores the result, sets the label's sign bit and re-enters
 * loadFileList with zero and this object.
 */
package compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.compose.DataComposer", f = "DataComposer.kt", l = {289, 290}, m = "getSignatureStateAsync")
public final class SignatureState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentComposeDataListCreator this$0;

    public SignatureState(AttachmentComposeDataListCreator dataComposer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFileList(0L, this);
    }
}
