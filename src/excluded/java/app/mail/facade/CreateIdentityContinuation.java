/*
 * Holds createIdentity's state across the three suspension points of DataMailIdentityFacade.
 * savedId and the two IdentityAddRequestFactory fields keep their values from one pause to the
 * next.
 */
package app.mail.facade;

import app.identity3.IdentityAddRequestFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {38, 38, 38}, m = "createIdentity")
public final class CreateIdentityContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailIdentityFacade facade;
    public int label;
    public String savedId;
    public IdentityAddRequestFactory savedValue1;
    public IdentityAddRequestFactory savedValue2;

    public CreateIdentityContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        // The caller's continuation is kept as the completion, and it receives createIdentity's
        // final value or failure.
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments go as null, so only this object's fields can carry data into the resumed
        // call.
        return this.facade.createIdentity(null, null, this);
    }
}
