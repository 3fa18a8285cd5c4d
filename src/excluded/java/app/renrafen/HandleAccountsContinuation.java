/*
 * Holds the state of one suspended handleAccounts call, keeping only the result and label.
 * Resuming calls handleAccounts again with this frame as its first argument.
 */
package app.renrafen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.DataRenraFenManager", f = "DataRenraFenManager.kt", l = 74, m = "handleAccounts")
public final class HandleAccountsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataRenraFenManager manager;

    public HandleAccountsContinuation(DataRenraFenManager manager, Continuation<? super HandleAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking the sign bit of label lets handleAccounts recognise the resumed frame and
        // continue from the stored label.
        this.label |= Integer.MIN_VALUE;
        return DataRenraFenManager.handleAccounts(this, null, this.manager);
    }
}
