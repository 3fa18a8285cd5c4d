/*
 * Keeps the suspended state of MailFetchContactEmailCount.makeFetch across its one suspension
 * point. label and result are the only state it carries back into the call.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchContactEmailCount.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchContactEmailCount", f = "MailFetchContactEmailCount.kt", l = {18}, m = "makeFetch")
public final class ContactEmailCountFetchContinuation extends ContinuationImpl {
    public int label;
    public final MailFetchContactEmailCount facade;
    public Object result;

    public ContactEmailCountFetchContinuation(MailFetchContactEmailCount mailFetchContactEmailCount, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchContactEmailCount;
    }

    // Records the value delivered on resumption and flags label with its sign bit. It then calls
    // makeFetch again, passing this object so the call continues instead of starting over.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, null, this);
    }
}
