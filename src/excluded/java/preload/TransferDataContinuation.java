package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds transferData's state across two suspension points that share one position in l.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1327, 1327},
        m = "transferData"
)
public final class TransferDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPreload owner;

    public TransferDataContinuation(DataPreload owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so transferData continues from label.
        return DataPreload.transferData(this.owner, this);
    }
}
