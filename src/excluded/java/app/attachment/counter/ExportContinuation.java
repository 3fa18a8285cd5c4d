/*
 * Carries resume state for DataFileManager.exportFile: a Uri, a FileLoadData, a long fileId, label
 * and the last result. invokeSuspend re-enters exportFile with id 0L, a null Uri and itself, and
 * lets FileNotFoundException pass to its caller.
 */
package app.attachment.counter;

import android.net.Uri;
import app.file2.FileLoadData;
import internal.ContinuationImpl;
import internal.DebugMetadata;

import java.io.FileNotFoundException;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {659, 660, 662, 665, 667}, m = "export")
public final class ExportContinuation extends ContinuationImpl {
    public Uri L$0;
    public FileLoadData L$1;
    public int label;
    public long fileId;
    public Object result;
    public final DataFileManager this$0;

    public ExportContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FileNotFoundException {
        this.result = result;
        // Top bit set, low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportFile(0L, null, this);
    }
}
