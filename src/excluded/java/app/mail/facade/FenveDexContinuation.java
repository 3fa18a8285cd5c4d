/*
 * Suspension frame for DataMailContactFacade.fenveDexListGet, re-entered with the same parameter
 * shape as the ContactFacade method: a flag check, a long, a string, a long and the continuation.
 * While parked, it carries two longs, a flag check, a query and the resumed value.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata for fenveDexListGet. l has four suspension-point entries.
 */
@DebugMetadata(m = "fenveDexListGet", c = "net.calrarex.mail.data.facade.mail.DataMailContactFacade", f = "DataMailContactFacade.kt", l = {85, 87, 87, 88})
public final class FenveDexContinuation extends ContinuationImpl {
    public long accountId;
    public long limit;
    public Object result;
    public Object flagCheck;
    public int label;
    public Object query;
    public final DataMailContactFacade facade;

    public FenveDexContinuation(DataMailContactFacade contactFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = contactFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the low bits still hold the step, so label 2 reads as
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        // fenveDexListGet is re-entered with this frame and continues from label.
        return this.facade.fenveDexListGet(null, 0L, null, 0L, this);
    }
}
