/*
 * Holds the state of one suspended loadInitialBatch call made through
 * RevisionSync.syncBatchMailboxes: the RevisionSync it belongs to, a batch map, the last result
 * and an int label.
 */
package preload;

import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = {392, 397}, m = "loadInitialBatch")
public final class LoadInitialBatchContinuation extends i5.d_2 {
    public final RevisionSync revisionSync;
    public Map batch;
    public Object result;
    public int label;

    public LoadInitialBatchContinuation(RevisionSync revisionSync, i5.d_2 continuation) {
        super(continuation);
        this.revisionSync = revisionSync;
    }

    @Override
    public final Object u(Object obj) {
        // The incoming value is stored before re-entry so that syncBatchMailboxes can read it from
        // this object. The top bit of label is set, and the lower bits keep their value. The call
        // passes null as its second argument and returns whatever syncBatchMailboxes returns.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RevisionSync.syncBatchMailboxes(this.revisionSync, null, this);
    }
}
