package upload;

import net.calrarex.mail.data.model.file.FileUpload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUpload",
        f = "DataFileUpload.kt",
        l = {184, 185, 250},
        m = "performUpload"
)
public final class PerformUploadContinuation extends ContinuationImpl {
    // The file being uploaded, kept here so performUpload can continue after it suspends.
    public FileUpload file;
    public int label;
    public Object result;
    public final DataFileUpload outer;

    public PerformUploadContinuation(DataFileUpload outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // file is passed as null, so a resumed performUpload must use the saved file field.
        return outer.performUpload(null, this);
    }
}
