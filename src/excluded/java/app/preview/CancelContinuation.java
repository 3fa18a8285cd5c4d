/*
 * Resumes PreviewLoader.cancel. invokeSuspend stores the incoming value, sets the sign bit of
 * stateBits and calls cancel with a null first argument and this continuation. It returns that
 * value unwrapped.
 */
package app.preview;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.functions.Function1;
import app.mutex.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preview.DataPreviewLoader", f = "DataPreviewLoader.kt", l = {275}, m = "cancel")
public final class CancelContinuation extends Continuation {
    public final PreviewLoader loader;

    // invokeSuspend does not read lock or predicate.
    public Mutex lock;

    public Function1 predicate;

    public Object result;
    public int stateBits;

    public CancelContinuation(PreviewLoader loader, Continuation owner) {
        super(owner);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.loader.cancel(null, this);
    }
}
