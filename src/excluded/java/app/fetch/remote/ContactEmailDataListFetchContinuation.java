/*
 * Keeps the suspended state of MailFetchContactEmailDataList.makeFetch so the call can continue
 * after its single suspension point. It saves no locals beyond the label and the result.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchContactEmailDataList.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchContactEmailDataList", f = "MailFetchContactEmailDataList.kt", l = {29}, m = "makeFetch")
public final class ContactEmailDataListFetchContinuation extends ContinuationImpl {
    public int label;
    public final MailFetchContactEmailDataList facade;
    public Object result;

    public ContactEmailDataListFetchContinuation(MailFetchContactEmailDataList mailFetchContactEmailDataList, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchContactEmailDataList;
    }

    // Saves the result passed in on resumption and marks label with Integer.MIN_VALUE. It then
    // re-enters makeFetch using this object rather than new arguments.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, null, this);
    }
}
