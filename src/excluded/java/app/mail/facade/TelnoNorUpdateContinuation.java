/*
 * Resumes DataMailConfigFacade.telnoNorUpdate by storing the value it resumed with and re-entering
 * the method with this object. label keeps the resume point, and savedState sits alongside the
 * request.
 */
package app.mail.facade;

import imn.ImnSetUserRequestAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds telnoNorUpdate's state across four suspension points. The call below passes null, so
 * savedRequest carries the request past each pause.
 */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {116, 118, 118, 119}, m = "telnoNorUpdate")
public final class TelnoNorUpdateContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public Object savedState;
    public ImnSetUserRequestAction savedRequest;

    public TelnoNorUpdateContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        // The caller's continuation becomes the completion that receives telnoNorUpdate's final
        // value or failure.
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit changes label 1 to 0x80000001 and keeps the resume point in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.facade.telnoNorUpdate(null, this);
    }
}
