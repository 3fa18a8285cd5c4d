/*
 * Carries signatureGet's state across its four suspension points. A long id and two object values
 * persist, and label marks the resume point in DataMailConfigFacade.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {155, 156, 156, 156}, m = "signatureGet")
public final class SignatureGetContinuation extends ContinuationImpl {
    public long savedId;
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public Object savedValue1;
    public Object savedValue2;

    public SignatureGetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the middle argument. 0L and null are passed, so savedId holds the
        // real id.
        return this.facade.signatureGet(0L, this, null);
    }
}
