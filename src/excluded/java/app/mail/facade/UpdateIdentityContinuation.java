/*
 * Holds updateIdentity's state across its three suspension points. savedId and two
 * IdentityUpdateRequestFactory values persist between pauses, so DataMailIdentityFacade can resume
 * where label points.
 */
package app.mail.facade;

import app.identity3.IdentityUpdateRequestFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {54, 54, 54}, m = "updateIdentity")
public final class UpdateIdentityContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailIdentityFacade facade;
    public int label;
    public String savedId;
    public IdentityUpdateRequestFactory savedRequest1;
    public IdentityUpdateRequestFactory savedRequest2;

    public UpdateIdentityContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        // The caller's continuation is kept as the completion for updateIdentity's final value or
        // failure.
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three data arguments are null, so the saved id and requests must carry the inputs
        // into the resumed call.
        return this.facade.updateIdentity(null, null, null, this);
    }
}
