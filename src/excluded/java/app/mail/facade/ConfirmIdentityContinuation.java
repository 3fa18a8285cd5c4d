/*
 * Carries DataMailIdentityFacade.confirmIdentity's state between its two suspension points.
 * invokeSuspend stores the resumed value and re-enters confirmIdentity with this object, and label
 * records where to continue.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mail.helper.CodeSender;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {72, 72}, m = "confirmIdentity")
public final class ConfirmIdentityContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailIdentityFacade facade;
    public int label;
    public String savedId;
    public CodeSender savedState;

    public ConfirmIdentityContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the resume point in the low bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.facade.confirmIdentity(null, this);
    }
}
