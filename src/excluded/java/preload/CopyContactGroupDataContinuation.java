package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import core.database.WriteTransaction;

/**
 * Holds copyContactGroupData's state across two suspension points. The group transaction persists
 * between them.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier",
        f = "DataPreloadCarrier.kt",
        l = {409, 410},
        m = "copyContactGroupData"
)
public final class CopyContactGroupDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public WriteTransaction group;
    public final DataPreloadCarrier owner;

    public CopyContactGroupDataContinuation(DataPreloadCarrier owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so copyContactGroupData continues from label.
        return DataPreloadCarrier.copyContactGroupData(this.owner, null, null, this);
    }
}
