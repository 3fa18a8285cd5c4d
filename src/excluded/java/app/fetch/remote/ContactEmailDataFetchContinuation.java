/*
 * Keeps the suspended state of MailFetchContactEmailData.makeFetch, which has one suspension
 * point. It holds only the resume label and the value delivered on resumption.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchContactEmailData.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchContactEmailData", f = "MailFetchContactEmailData.kt", l = {24}, m = "makeFetch")
public final class ContactEmailDataFetchContinuation extends ContinuationImpl {
    public int label;
    public final MailFetchContactEmailData facade;
    public Object result;

    public ContactEmailDataFetchContinuation(MailFetchContactEmailData mailFetchContactEmailData, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchContactEmailData;
    }

    // Sets the high bit of label after saving the resumed value, so makeFetch can tell a
    // resumption from a fresh call. It then hands control back to it with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, null, this);
    }
}
