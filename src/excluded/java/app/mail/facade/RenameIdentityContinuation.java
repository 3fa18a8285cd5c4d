/*
 * Stores renameIdentity's state across its four suspension points. savedState and savedValue
 * survive each pause, and label tells DataMailIdentityFacade where to resume.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailIdentityFacade", f = "DataMailIdentityFacade.kt", l = {86, 87, 87, 87}, m = "renameIdentity")
public final class RenameIdentityContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailIdentityFacade facade;
    public int label;
    public Object savedState;
    public Object savedValue;

    public RenameIdentityContinuation(DataMailIdentityFacade dataMailIdentityFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailIdentityFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, and label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null, so the saved fields supply them.
        return this.facade.renameIdentity(null, null, this);
    }
}
