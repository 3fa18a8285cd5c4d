/*
 * Keeps a paused onObtainError call's saved local, resume point and delivered value. On resume it
 * re-enters that method on the same DataBodyLoaderStateHolder, passing itself as the continuation.
 */
package app.mail.body;

import i5.d_2;
import i5.f_2;

// Suspended state of DataBodyLoaderStateHolder.onObtainError.
@f_2(c = "net.calrarex.mail.data.mail.body.DataBodyLoaderStateHolder", f = "DataBodyLoaderStateHolder.kt", l = {80}, m = "onObtainError")
public final class OnObtainErrorContinuation extends d_2 {
    public M5.c_2 L$0;
    public int label;
    public Object result;
    public final DataBodyLoaderStateHolder this$0;

    public OnObtainErrorContinuation(DataBodyLoaderStateHolder dataBodyLoaderStateHolder, d_2 continuation) {
        super(continuation);
        this.this$0 = dataBodyLoaderStateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the sign bit lets onObtainError tell this resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onObtainError(this);
    }
}
