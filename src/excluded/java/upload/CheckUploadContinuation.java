/*
 * Holds the state of a suspended DataFileUploader.checkUpload call; only the step label and the
 * resumed result are kept.
 */
package upload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader",
        f = "DataFileUploader.kt",
        l = {208, 208},
        m = "checkUpload"
)
public final class CheckUploadContinuation extends d_2 {
    public int label;
    public Object result;
    public final DataFileUploader outer;

    public CheckUploadContinuation(DataFileUploader outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Calls checkUpload again with 0L, null and this object; no local from before the suspension
    // is stored here.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return this.outer.checkUpload(0L, null,  this);
    }
}
