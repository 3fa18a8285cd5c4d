/*
 * Holds the suspended state of DataFilterApplier.applyFilter between resumptions: the helper, the
 * resumed value and the label.
 */
package mail.helper;

/* compiled from: DataFilterApplier.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataFilterApplier", f = "DataFilterApplier.kt", l = {25, 28}, m = "applyFilter")
public final class ApplyFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final DataFilterApplier helper;
    public int label;

    public ApplyFilterContinuation(DataFilterApplier this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.helper = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its low bits, so label 1 becomes 0x80000001, before
        // applyFilter is entered again with this object as its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.helper.applyFilter(0L, null, 0L, this);
    }
}
