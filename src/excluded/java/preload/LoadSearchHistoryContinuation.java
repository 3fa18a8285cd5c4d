package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds loadSearchHistory's state across two suspension points.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {506, 513},
        m = "loadSearchHistory"
)
public final class LoadSearchHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPreload owner;

    public LoadSearchHistoryContinuation(DataPreload owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags a resumption, so loadSearchHistory continues from label.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.loadSearchHistory(this.owner, null, this);
    }
}
