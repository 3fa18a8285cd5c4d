/*
 * Frame for a suspended DataMailContactFacade.contactsEmailListGet call with four suspension
 * points. It keeps two ContactListLoader references and the resumed value. invokeSuspend hands
 * control back to contactsEmailListGet, which takes only this continuation.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.contacts.ContactListLoader;

@DebugMetadata(m = "contactsGetEmailList", c = "net.calrarex.mail.data.facade.mail.DataMailContactFacade", f = "DataMailContactFacade.kt", l = {35, 37, 37, 38})
public final class ContactsEmailListContinuation extends ContinuationImpl {
    public ContactListLoader contactList;
    public Object result;
    public int label;
    public ContactListLoader source;
    public final DataMailContactFacade facade;

    public ContactsEmailListContinuation(DataMailContactFacade contactFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = contactFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming by setting the sign bit while the low bits still give the
        // step, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.facade.contactsEmailListGet(this);
    }
}
