/*
 * Holds the resume state of a suspending select call: the value it was resumed with, a step label,
 * and the awaiter it belongs to. On resume, u stores the value, flags the label and calls back
 * into the awaiter's doSelectSuspend, passing itself along.
 */
package app.select;

import i5.d_2;
import i5.f_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@f_2(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = { 453, 456 }, m = "doSelectSuspend")
public final class DoSelectSuspendContinuation extends d_2 {

    public Object result;

    public int label;

    public Awaiter<Object> selectImplBase;

    public final Awaiter<Object> selectImpl;

    public DoSelectSuspendContinuation(Awaiter<Object> awaiter, d_2 continuation) {
        super(continuation);
        selectImpl = awaiter;
    }

    @Override
    public final Object u(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        // Loads the shared field updater before resuming the select.
        AtomicReferenceFieldUpdater updater = Awaiter.referenceUpdater;
        return selectImpl.doSelectSuspend(this);
    }
}
