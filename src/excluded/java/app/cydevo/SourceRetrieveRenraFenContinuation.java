/*
 * Keeps the untyped local L$0, the resumed value and the resume point for an
 * AccountRenraFenRepository call. When resumed, it re-enters that repository's
 * fetchColorForAccount.
 */
package app.cydevo;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.SynchronizerAccountRenraFenSource", f = "SynchronizerAccountRenraFenSource.kt", l = {38, 40, 41}, m = "retrieveRenraFen-QvzLOyM")
public final class SourceRetrieveRenraFenContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AccountRenraFenRepository this$0;

    public SourceRetrieveRenraFenContinuation(AccountRenraFenRepository accountRenraFenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRenraFenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added; the low 31 bits, which hold the saved resume point, stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchColorForAccount(null, this);
    }
}
