/*
 * Holds one int local, the resume label and the delivered result for a paused updateHasRequests
 * call, and resumes that call on the owning DataBodyLoader.
 */
package app.mail.body;

import i5.d_2;
import i5.f_2;

// Suspended state of DataBodyLoader.updateHasRequests.
@f_2(c = "net.calrarex.mail.data.mail.body.DataBodyLoader", f = "DataBodyLoader.kt", l = {246}, m = "updateHasRequests")
public final class UpdateHasRequestsContinuation extends d_2 {
    public int I$0;
    public int label;
    public Object result;
    public final DataBodyLoader this$0;

    public UpdateHasRequestsContinuation(DataBodyLoader bodyLoader, d_2 continuation) {
        super(continuation);
        this.this$0 = bodyLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets label's sign bit so the re-entered call is seen as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateHasRequests(this);
    }
}
