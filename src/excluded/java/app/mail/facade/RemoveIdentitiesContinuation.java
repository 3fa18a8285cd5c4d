/*
 * Keeps removeIdentities' state across its four suspension points. An IdentityDeleteRequestFactory
 * and savedState persist between pauses, so DataMailIdentityFacade can resume at label.
 */
package app.mail.facade;

import app.identity3.IdentityDeleteRequestFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {76, 77, 77, 78}, m = "removeIdentities")
public final class RemoveIdentitiesContinuation extends ContinuationImpl {
    public Object result;
    // This is the receiver that invokeSuspend re-enters.
    public final DataMailIdentityFacade facade;
    public int label;
    public IdentityDeleteRequestFactory savedRequest;
    public Object savedState;

    public RemoveIdentitiesContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The only data argument is null, so savedRequest and savedState must carry the request
        // through the resumed call.
        return this.facade.removeIdentities(null, this);
    }
}
