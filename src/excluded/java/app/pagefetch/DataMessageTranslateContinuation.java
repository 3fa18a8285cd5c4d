/*
 * Holds the suspended state of a call to PageFetchCoroutine.translateContent: three longs, three
 * objects and two Language values, along with the last resumed result and a step label. On
 * resumption it records the incoming value and calls translateContent again, passing itself as the
 * continuation.
 */
package app.pagefetch;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import translation.model.Language;

@DebugMetadata(
        c = "net.calrarex.mail.data.message.DataMessageTranslatableContentProvider",
        f = "DataMessageTranslatableContentProvider.kt",
        l = {
                40, 46, 42, 51, 58, 60,
                65, 70, 76, 72, 84
        },
        m = "get"
)
public final class DataMessageTranslateContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Language L$3;
    public Language L$4;
    public Object result;
    public int label;
    public final PageFetchCoroutine this$0;

    public DataMessageTranslateContinuation(PageFetchCoroutine dataMessageTranslatableContentProvider, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMessageTranslatableContentProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label, so
        // the recorded step survives into the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.translateContent(0, 0, null, null, this);
    }
}
