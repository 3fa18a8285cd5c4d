/*
 * Frame for the static DataSynchronizer.initializeMailCaches. When an awaited step completes, it
 * re-enters that method, passing the owning synchronizer explicitly, along with itself.
 */
package app.sync7;

import core.database.QueryReceiver;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = 653, m = "initializeMailCaches")
public final class InitializeMailCachesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Receiver kept across a suspension so the resumed call can keep using it.
     */
    public QueryReceiver L$0;
    /**
     * Loop position kept across a suspension, so each cache is initialized once rather than the
     * loop restarting.
     */
    public Iterator L$1;
    public final DataSynchronizer this$0;

    public InitializeMailCachesContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The owning instance is passed as the first argument because the target method is static.
        return DataSynchronizer.initializeMailCaches(this.this$0, null, this);
    }
}
