/*
 * Keeps the suspended state of MailFetchContactEmailList.makeFetch across its one suspension
 * point. The label and the resumed result are all it stores.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchContactEmailList.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchContactEmailList", f = "MailFetchContactEmailList.kt", l = {20}, m = "makeFetch")
public final class ContactEmailListFetchContinuation extends ContinuationImpl {
    public int label;
    public final MailFetchContactEmailList facade;
    public Object result;

    public ContactEmailListFetchContinuation(MailFetchContactEmailList mailFetchContactEmailList, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchContactEmailList;
    }

    // Marks this as a resumption by setting label's sign bit once the incoming value is stored. It
    // then calls makeFetch with this continuation to carry on.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, null, this);
    }
}
