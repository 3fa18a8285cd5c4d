/*
 * Resume state for a suspended RenraFenRepositoryFactory call, with no saved locals beyond result
 * and label. invokeSuspend re-enters invokeWithTimestamp on the owning factory.
 */
package app.cydevo;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.SynchronizerAccountRenraFenSourceFactory", f = "SynchronizerAccountRenraFenSourceFactory.kt", l = 16, m = "create")
public final class SourceFactoryCreateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RenraFenRepositoryFactory this$0;

    public SourceFactoryCreateContinuation(RenraFenRepositoryFactory renraFenRepositoryFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = renraFenRepositoryFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption always passes 0L as the timestamp, whatever the first call received.
        return this.this$0.invokeWithTimestamp(0L, this);
    }
}
