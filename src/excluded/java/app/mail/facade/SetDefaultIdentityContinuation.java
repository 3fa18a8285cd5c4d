/*
 * Keeps setDefaultIdentity's state across its four suspension points. An
 * IdentitySetDefaultRequestFactory and savedState persist between pauses, so
 * DataMailIdentityFacade can resume where label points.
 */
package app.mail.facade;

import app.identity3.IdentitySetDefaultRequestFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {67, 68, 68, 68}, m = "setDefaultIdentity")
public final class SetDefaultIdentityContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailIdentityFacade facade;
    public int label;
    public IdentitySetDefaultRequestFactory savedRequest;
    public Object savedState;

    public SetDefaultIdentityContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits as the resume point, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The only data argument is null, so savedRequest carries the request.
        return this.facade.setDefaultIdentity(null, this);
    }
}
