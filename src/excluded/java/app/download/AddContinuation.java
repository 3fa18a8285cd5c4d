/*
 * Keeps the suspended state of DataActiveDownload.add, a Mutex, a DataDownload and a long among
 * it, so the call can continue where it stopped; invokeSuspend feeds the resume value back into
 * add.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

// Suspension state of DataActiveDownload.add.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataActiveDownload", f = "DataActiveDownload.kt", l = {78}, m = "add")
public final class AddContinuation extends ContinuationImpl {
    public long J$0;
    public DataDownload L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final DataActiveDownload this$0;

    public AddContinuation(DataActiveDownload dataActiveDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataActiveDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells add that this object is a resumed frame, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.add(0L, null, this);
    }
}
