/*
 * Continuation object for a suspend call on BodyLoader that keeps a previous value and a Mutex
 * across suspension. invokeSuspend saves the resumed result, marks the label as resuming and
 * re-enters loader.downloadAttachments with itself as the continuation.
 */
package app.mail.body;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyLoader", f = "DataBodyLoader.kt", l = {256, 151}, m = "cancel")
public final class LoaderCancelState extends ContinuationImpl {

    public final BodyLoader loader;
    public Object previous;
    public Mutex lock;
    public Object result;
    public int stateLabel;

    public LoaderCancelState(BodyLoader dataBodyLoader, ContinuationImpl continuation) {
        super(continuation);
        loader = dataBodyLoader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        stateLabel |= Integer.MIN_VALUE;
        return loader.downloadAttachments(null, this);
    }
}
