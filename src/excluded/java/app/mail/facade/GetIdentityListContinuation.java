/*
 * Stores getIdentityList's state across four suspension points, so that DataMailIdentityFacade can
 * resume the method where label points, with savedValue and savedState intact.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mail.identity.IdentityEventReducer;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {28, 29, 29, 30}, m = "getIdentityList")
public final class GetIdentityListContinuation extends ContinuationImpl {
    // Holds what the pending call resumed with, either a value or a failure, until getIdentityList
    // reads it.
    public Object result;
    public final DataMailIdentityFacade facade;
    public int label;
    public IdentityEventReducer savedValue;
    public Object savedState;

    public GetIdentityListContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so the resumed call depends on the saved
        // fields.
        return this.facade.getIdentityList(null, this);
    }
}
