/*
 * Frame for a suspended DataMailContactFacade.contactsEmailsCountGet call. A ContactCountUpdater
 * and one untyped saved value persist across its four suspension points. Each resume re-enters
 * contactsEmailsCountGet with a null first argument and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.contacts.ContactCountUpdater;

@DebugMetadata(m = "contactsGetEmailsCount", c = "net.calrarex.mail.data.facade.mail.DataMailContactFacade", f = "DataMailContactFacade.kt", l = {30, 31, 31, 32})
public final class ContactsEmailsCountContinuation extends ContinuationImpl {
    public ContactCountUpdater countQuery;
    public Object result;
    public Object savedValue;
    public int label;
    public final DataMailContactFacade facade;

    public ContactsEmailsCountContinuation(DataMailContactFacade contactFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = contactFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value or failure delivered on resume is stored before re-entering, so it is in place
        // when the method continues.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.contactsEmailsCountGet(null, this);
    }
}
