/*
 * Holds the suspended state of DataDiffRevisionObtainLooper.stop: the resumed value, a state label
 * and one saved M5.c_2 reference. When resumed, it calls stop again with itself as the
 * continuation.
 */
package app.revision.poller;

@i5.f_2(c = "net.calrarex.mail.data.mail.poller.looper.DataDiffRevisionObtainLooper", f = "DataDiffRevisionObtainLooper.kt", l = {153}, m = "stop")
public final class DataDiffStopContinuation extends i5.d_2 {
    public M5.c_2 L$1;
    public Object result;
    public int label;
    public final DataDiffRevisionObtainLooper this$0;

    public DataDiffStopContinuation(DataDiffRevisionObtainLooper dataDiffRevisionObtainLooper, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = dataDiffRevisionObtainLooper;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption of the suspended stop.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}
