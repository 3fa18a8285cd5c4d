/*
 * Keeps the suspended state of MailFetchAccountContactColors.makeFetch so that call can pick up
 * after its single suspension point. It saves no locals, only the resumed value and the label.
 */
package app.fetch.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailFetchAccountContactColors.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.contact.MailFetchAccountContactColors", f = "MailFetchAccountContactColors.kt", l = {31}, m = "makeFetch")
public final class AccountContactColorsFetchContinuation extends ContinuationImpl {
    public int label;
    public final MailFetchAccountContactColors facade;
    public Object result;

    public AccountContactColorsFetchContinuation(MailFetchAccountContactColors mailFetchAccountContactColors, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFetchAccountContactColors;
    }

    // Stores the resumed value and sets the sign bit of label to mark a resumption rather than a
    // first call. It then re-enters makeFetch with this object as the continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.makeFetch(null, null, null, this);
    }
}
