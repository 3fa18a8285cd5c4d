/*
 * Holds the suspended state of DataDiffRevisionObtainLooper.onResult, which is only a resumed
 * value and a state label, and re-enters onResult when resumed.
 */
package app.revision.poller;

@i5.f_2(c = "net.calrarex.mail.data.mail.poller.looper.DataDiffRevisionObtainLooper", f = "DataDiffRevisionObtainLooper.kt", l = {132, 137}, m = "onResult")
public final class DataDiffOnResultContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final DataDiffRevisionObtainLooper this$0;

    public DataDiffOnResultContinuation(DataDiffRevisionObtainLooper dataDiffRevisionObtainLooper, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = dataDiffRevisionObtainLooper;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the coroutine mark for a resumption. The call then passes
        // null and false with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onResult(null, false, this);
    }
}
