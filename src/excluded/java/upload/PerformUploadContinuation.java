/*
 * Holds the state of a suspended DataFileUpload.performUpload call: the FileUpload being sent, the
 * step label and the resumed result.
 */
package upload;

import net.calrarex.mail.data.model.file.FileUpload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUpload",
        f = "DataFileUpload.kt",
        l = {184, 185, 250},
        m = "performUpload"
)
public final class PerformUploadContinuation extends d_2 {
    public FileUpload file;
    public int label;
    public Object result;
    public final DataFileUpload outer;

    public PerformUploadContinuation(DataFileUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Records the resumed value and calls performUpload again with a null file and this object, so
    // the FileUpload is not passed a second time.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.performUpload(null, this);
    }
}
