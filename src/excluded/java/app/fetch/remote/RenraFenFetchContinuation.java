/*
 * Keeps the suspended state of MailFetchRenraFen.makeFetch across one suspension point. Unlike its
 * sibling continuations, it resumes a call that takes two arguments before the continuation.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchRenraFen.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchRenraFen", f = "MailFetchRenraFen.kt", l = {25}, m = "makeFetch--dVMdtI")
public final class RenraFenFetchContinuation extends ContinuationImpl {
    public int label;
    public final MailFetchRenraFen facade;
    public Object result;

    public RenraFenFetchContinuation(MailFetchRenraFen mailFetchRenraFen, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchRenraFen;
    }

    // Stores the resumed value, sets the sign bit of label, and re-enters makeFetch, passing this
    // object as the third argument.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, this);
    }
}
