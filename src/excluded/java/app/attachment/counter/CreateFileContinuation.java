/*
 * Carries resume state for DataFileManager.createFileRecord, including a FileLoadData slot. Each
 * time invokeSuspend runs, it re-enters that method on the owning manager with 0L, null and
 * itself.
 */
package app.attachment.counter;

import app.file2.FileLoadData;
import internal.ContinuationImpl;
import internal.DebugMetadata;
import reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = 827, m = "createFile")
public final class CreateFileContinuation extends ContinuationImpl {
    public FileLoadData L$0;
    public int label;
    public Object result;
    public final DataFileManager this$0;

    public CreateFileContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low 31 bits, so label 0 turns into Integer.MIN_VALUE itself.
        this.label |= Integer.MIN_VALUE;
        KProperty<Object>[] delegatedProperties = DataFileManager.$$delegatedProperties;
        return this.this$0.createFileRecord(0L, null, this);
    }
}
