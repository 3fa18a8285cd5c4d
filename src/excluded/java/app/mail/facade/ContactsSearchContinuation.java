/*
 * Keeps an untyped query and account through the five suspension points of
 * DataMailContactFacade.contactsSearch. On resume it re-enters contactsSearch, passing this frame
 * first and then two nulls.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "contactsSearch", c = "net.calrarex.mail.data.facade.mail.DataMailContactFacade", f = "DataMailContactFacade.kt", l = {44, 49, 51, 51, 52})
public final class ContactsSearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object query;
    public Object account;
    public final DataMailContactFacade facade;

    public ContactsSearchContinuation(DataMailContactFacade contactFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = contactFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set, step kept: label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.facade.contactsSearch(this, null, null);
    }
}
