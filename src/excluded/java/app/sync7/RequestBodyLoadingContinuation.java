/*
 * Frame for the static DataSynchronizer.requestBodyLoading, keeping a flow object across awaited
 * steps and re-entering the method with the owning synchronizer and itself.
 */
package app.sync7;

import app.store2.MapListFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {782, 783, 786}, m = "requestBodyLoading")
public final class RequestBodyLoadingContinuation extends ContinuationImpl {
    // Flow object kept between suspensions so the resumed call can continue working with it.
    public MapListFlow L$0;
    public Object result;
    public int label;
    // Synchronizer whose body loading is suspended, passed explicitly on re-entry.
    public final DataSynchronizer this$0;

    public RequestBodyLoadingContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Static call, so the owner is passed as the first argument.
        return DataSynchronizer.requestBodyLoading(this.this$0, this);
    }
}
