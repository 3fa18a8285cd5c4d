/*
 * Keeps signatureSet's state across its five suspension points. savedState and savedValue survive
 * each pause, so DataMailConfigFacade can re-enter the method at label.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {160, 161, 170, 172, 173}, m = "signatureSet")
public final class SignatureSetContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public Object savedState;
    public Object savedValue;

    public SignatureSetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, and the low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        // The data argument is null, so only the fields carry data onward.
        return this.facade.signatureSet(null, this);
    }
}
