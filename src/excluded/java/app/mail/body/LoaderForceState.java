package app.mail.body;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyLoader", f = "DataBodyLoader.kt", l = 256, m = "force")
public final class LoaderForceState extends ContinuationImpl {

    public final BodyLoader loader;
    public Mutex lock;
    public List requests;
    public Object result;
    public int stateLabel;

    public LoaderForceState(BodyLoader dataBodyLoader, ContinuationImpl continuation) {
        super(continuation);
        loader = dataBodyLoader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption. The lock and requests fields carry the Mutex and the
        // pending list across the suspension.
        stateLabel |= Integer.MIN_VALUE;
        return loader.obtainBodies(null, this);
    }
}
