/*
 * Holds the state of a suspended DataFileUpload.checkAndCreateUpload call across its suspensions:
 * the resume flag, the request, the file name, the file and chunk sizes, the offset, the step
 * label and the resumed result.
 */
package upload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUpload",
        f = "DataFileUpload.kt",
        l = {97, 99, 107, 101, 108},
        m = "checkAndCreateUpload"
)
public final class CheckAndCreateUploadContinuation extends d_2 {
    public Object result;
    public int label;
    public boolean resume;
    public Object request;
    public String fileName;
    public long fileSize;
    public long chunkSize;
    public long offset;
    public final DataFileUpload outer;

    public CheckAndCreateUploadContinuation(DataFileUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Only this object is passed back, because checkAndCreateUpload takes no argument other than
    // the continuation.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.checkAndCreateUpload(this);
    }
}
