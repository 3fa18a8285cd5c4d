package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds obtainRevisions' state across its single suspension point.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1209},
        m = "obtainRevisions"
)
public final class ObtainRevisionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPreload owner;

    public ObtainRevisionsContinuation(DataPreload owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so obtainRevisions continues from label.
        return this.owner.obtainRevisions(0L, this);
    }
}
