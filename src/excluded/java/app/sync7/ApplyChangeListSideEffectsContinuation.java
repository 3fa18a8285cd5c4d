/*
 * Keeps the suspended state of DataSynchronizer.applyChangeListSideEffects so the method can be
 * re-entered after each of its awaited steps. The list and object fields carry locals across those
 * suspensions, result brings in the awaited value, and label says where to continue.
 */
package app.sync7;

import java.util.LinkedList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {913, 916, 919, 920, 924, 928}, m = "applyChangeListSideEffects")
public final class ApplyChangeListSideEffectsContinuation extends ContinuationImpl {
    public LinkedList L$0;
    public Object L$1;
    public LinkedList L$2;
    public LinkedList L$3;
    public Object result;
    // Resume index used by applyChangeListSideEffects; its sign bit is set by invokeSuspend to
    // mark this frame as being resumed.
    public int label;
    public final DataSynchronizer this$0;

    public ApplyChangeListSideEffectsContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        KProperty<Object>[] delegatedProperties = DataSynchronizer.$$delegatedProperties;
        // The change list argument is null because the resumed method continues from the state
        // saved in this frame.
        return this.this$0.applyChangeListSideEffects(null, this);
    }
}
