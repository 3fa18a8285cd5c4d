/*
 * Holds the paused state of the manager's createUnsentUserRequestCountSubscription method, whose
 * only suspension point needs no saved locals.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.background.DataBackgroundManager",
        f = "DataBackgroundManager.kt",
        l = {99},
        m = "createUnsentUserRequestCountSubscription"
)
public final class CreateCountSubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final DataBackgroundManager outer;

    public CreateCountSubscriptionContinuation(DataBackgroundManager outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resumption before the frame is handed back to the static
        // createSubscription entry, with the owning manager passed explicitly.
        this.label |= Integer.MIN_VALUE;
        return DataBackgroundManager.createSubscription(this.outer, 0L, this);
    }
}
