/*
 * Holds the paused state of DataBackgroundManager.createUnsentUserRequestCountJob: the resume step
 * in label, the last resumed value in result, and the locals that must survive a suspension.
 */
package app.background;

import D5.L_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.background.DataBackgroundManager",
        f = "DataBackgroundManager.kt",
        l = {105, 106},
        m = "createUnsentUserRequestCountJob"
)
public final class CreateCountJobContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    // The scope and count fields are locals saved across a suspension and read back when the
    // method continues.
    public L_2 scope;

    public long count;

    public final DataBackgroundManager outer;

    public CreateCountJobContinuation(DataBackgroundManager outer,
                                      ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this call as a resumption, so the method continues
        // from its saved step instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.createUnsentUserRequestCountJob(0L, this);
    }
}
