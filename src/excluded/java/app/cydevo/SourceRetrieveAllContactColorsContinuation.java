/*
 * Carries one untyped saved local in L$0, plus result and label, for a suspended
 * AccountRenraFenRepository call. On resumption it flags label and calls fetchColorForContact on
 * that repository.
 */
package app.cydevo;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.SynchronizerAccountRenraFenSource", f = "SynchronizerAccountRenraFenSource.kt", l = {47, 49, 50}, m = "retrieveAllContactColors")
public final class SourceRetrieveAllContactColorsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AccountRenraFenRepository this$0;

    public SourceRetrieveAllContactColorsContinuation(AccountRenraFenRepository accountRenraFenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRenraFenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null contact id is passed here, with this object as the continuation.
        return this.this$0.fetchColorForContact(null, this);
    }
}
