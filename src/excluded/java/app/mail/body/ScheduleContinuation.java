/*
 * Saves a List and a second local across a paused DataBodyLoader.schedule call. It resumes by
 * calling schedule on the same loader with itself.
 */
package app.mail.body;

import i5.d_2;
import i5.f_2;
import java.util.List;

// Suspended state of DataBodyLoader.schedule.
@f_2(c = "net.calrarex.mail.data.mail.body.DataBodyLoader", f = "DataBodyLoader.kt", l = {256}, m = "schedule")
public final class ScheduleContinuation extends d_2 {
    public List L$0;
    public M5.c_2 L$1;
    public int label;
    public Object result;
    public final DataBodyLoader this$0;

    public ScheduleContinuation(DataBodyLoader dataBodyLoader, d_2 continuation) {
        super(continuation);
        this.this$0 = dataBodyLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this object is handed back to the call; the first argument is passed as null.
        return this.this$0.schedule(null, this);
    }
}
