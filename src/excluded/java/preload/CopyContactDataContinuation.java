package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import core.database.WriteTransaction;

/**
 * Holds copyContactData's state across two suspension points. The write transaction persists
 * between them.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier",
        f = "DataPreloadCarrier.kt",
        l = {420, 441},
        m = "copyContactData"
)
public final class CopyContactDataContinuation extends ContinuationImpl {
    public Object result;
    public WriteTransaction contact;
    public int label;
    public final DataPreloadCarrier owner;

    public CopyContactDataContinuation(DataPreloadCarrier owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so copyContactData continues from label.
        return DataPreloadCarrier.copyContactData(this.owner, null, null, this);
    }
}
