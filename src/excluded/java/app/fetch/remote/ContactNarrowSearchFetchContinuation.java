/*
 * Keeps the suspended state of MailFetchContactNarrowSearch.makeFetch, which has two suspension
 * points. It must therefore also hold values that outlive the first suspension.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchContactNarrowSearch.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchContactNarrowSearch", f = "MailFetchContactNarrowSearch.kt", l = {31, 36}, m = "makeFetch")
public final class ContactNarrowSearchFetchContinuation extends ContinuationImpl {
    // L$0 and L$1 keep values across a suspension, so makeFetch can read them again after
    // resuming.
    public Object L$0;
    public D5.v0_2 L$1;
    public int label;
    public final MailFetchContactNarrowSearch facade;
    public Object result;

    public ContactNarrowSearchFetchContinuation(MailFetchContactNarrowSearch mailFetchContactNarrowSearch, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchContactNarrowSearch;
    }

    // Saves the resumed value and sets label's sign bit before re-entering makeFetch with this
    // continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, null, this);
    }
}
