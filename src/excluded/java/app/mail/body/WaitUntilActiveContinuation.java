/*
 * Keeps two saved locals for a paused waitUntilActive call on a DataBodyLoaderStateHolder.
 * Resuming stores the delivered value and calls waitUntilActive again with itself.
 */
package app.mail.body;

import i5.d_2;
import i5.f_2;

// Suspended state of DataBodyLoaderStateHolder.waitUntilActive.
@f_2(c = "net.calrarex.mail.data.mail.body.DataBodyLoaderStateHolder", f = "DataBodyLoaderStateHolder.kt", l = {80, 49}, m = "waitUntilActive")
public final class WaitUntilActiveContinuation extends d_2 {
    public D5.L_2 L$0;
    public M5.c_2 L$1;
    public int label;
    public Object result;
    public final DataBodyLoaderStateHolder this$0;

    public WaitUntilActiveContinuation(DataBodyLoaderStateHolder dataBodyLoaderStateHolder, d_2 continuation) {
        super(continuation);
        this.this$0 = dataBodyLoaderStateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; only this object is handed back to the call.
        return this.this$0.waitUntilActive(null, this);
    }
}
