/*
 * Carries resume state for DataFileManager.persistFiles: an Iterable, an a_2 value, a long, label
 * and the last result. invokeSuspend re-enters persistFiles on the owning manager with 0L, null
 * and itself.
 */
package app.attachment.counter;

import M5.a_2;
import internal.ContinuationImpl;
import internal.DebugMetadata;
import reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {874, 864}, m = "emitFileActions")
public final class EmitFileActionsContinuation extends ContinuationImpl {
    public Iterable L$0;
    public a_2 L$1;
    public long J$0;
    public int label;
    public Object result;
    public final DataFileManager this$0;

    public EmitFileActionsContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 5 becomes 0x80000005, and its low bits survive.
        this.label |= Integer.MIN_VALUE;
        KProperty<Object>[] delegatedProperties = DataFileManager.$$delegatedProperties;
        return this.this$0.persistFiles(0L, null, this);
    }
}
