/*
 * Holds the paused state of the manager's observeUnsentUserRequestCounts method, keeping one flow
 * value alive across its single suspension point.
 */
package app.background;

import G5.V_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.background.DataBackgroundManager",
        f = "DataBackgroundManager.kt",
        l = {54},
        m = "observeUnsentUserRequestCounts"
)
public final class ObserveCountsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    // A local saved here before suspending, so the resumed method can keep working with the same
    // flow.
    public V_2 flow;

    public final DataBackgroundManager outer;

    public ObserveCountsContinuation(DataBackgroundManager outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption through label's sign bit, then re-enters the static
        // checkUnsentUserRequestCountJobs2 with the owning manager and this frame.
        this.label |= Integer.MIN_VALUE;
        return DataBackgroundManager.checkUnsentUserRequestCountJobs2((DataBackgroundManager) this.outer, this);
    }
}
