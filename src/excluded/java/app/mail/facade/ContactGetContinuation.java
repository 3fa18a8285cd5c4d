/*
 * Keeps the local state of DataMailContactFacade.contactGet alive across its four suspension
 * points, so the method can pause and later continue from the point recorded in label.
 */
package app.mail.facade;

import app.contacts.ContactSearchLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailContactFacade", f = "DataMailContactFacade.kt", l = {60, 62, 62, 63}, m = "contactGet")
public final class ContactGetContinuation extends ContinuationImpl {
    public long savedId;
    public Object result;
    public final DataMailContactFacade facade;
    public int label;
    public Object savedValue;
    public ContactSearchLoader savedOptions;

    public ContactGetContinuation(DataMailContactFacade dataMailContactFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailContactFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the second argument, not the last. The id goes as 0L and the
        // final argument as null, so any data the method needs after resuming must come from the
        // saved fields.
        return this.facade.contactGet(0L, this, null);
    }
}
