/*
 * Holds the suspended state of DataDiffRevisionObtainLooper.doIteration between resumptions: the
 * resumed value, a state label, an attempt counter and a saved flag. When resumed, it re-enters
 * doIteration through the accessor.
 */
package app.revision.poller;

@i5.f_2(c = "net.calrarex.mail.data.mail.poller.looper.DataDiffRevisionObtainLooper", f = "DataDiffRevisionObtainLooper.kt", l = {90, 107, 121}, m = "doIteration")
public final class DataDiffDoIterationContinuation extends i5.d_2 {
    public int attempt;
    public Object result;
    public boolean Z$0;
    public int label;
    public final DataDiffRevisionObtainLooper this$0;

    public DataDiffDoIterationContinuation(DataDiffRevisionObtainLooper dataDiffRevisionObtainLooper, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = dataDiffRevisionObtainLooper;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, so doIteration can tell a resumption
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DataDiffRevisionObtainLooper.access$doIteration(this.this$0, false, this);
    }
}
