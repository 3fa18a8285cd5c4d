/*
 * Frame for the static DataSynchronizer.requestPreviewLoading. It holds a view model across
 * awaited steps and re-enters the method with the owning synchronizer and itself.
 */
package app.sync7;

import app.state3.ListViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {812, 813, 816}, m = "requestPreviewLoading")
public final class RequestPreviewLoadingContinuation extends ContinuationImpl {
    // View model kept across suspensions for use after resumption.
    public ListViewModel L$0;
    public Object result;
    // Resume index, with the sign bit set by invokeSuspend to mark a resumed frame.
    public int label;
    public final DataSynchronizer this$0;

    public RequestPreviewLoadingContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The owner is passed explicitly because the target method is static.
        return DataSynchronizer.requestPreviewLoading(this.this$0, this);
    }
}
