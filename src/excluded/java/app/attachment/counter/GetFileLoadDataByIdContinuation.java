/*
 * Continuation for a paused getFileLoadDataById on a DataFileManager, holding only the resumed
 * value and the step. On each resume it first reads the static DataFileManager.properties array,
 * then calls findFile2 with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {777}, m = "getFileLoadDataById")
public final class GetFileLoadDataByIdContinuation extends ContinuationImpl {
    public final DataFileManager manager;
    public Object result;
    public int label;

    public GetFileLoadDataByIdContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Once the sign bit is set, step 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Reads the manager's delegated properties before the call.
        KProperty<Object>[] delegatedProperties = DataFileManager.properties;
        return manager.findFile2(0L, this);
    }
}
