/*
 * Holds the state of a suspended DataFileUpload.retrieveSha1Checksum call: the file path, the step
 * label and the resumed result.
 */
package upload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUpload",
        f = "DataFileUpload.kt",
        l = {268, 278},
        m = "retrieveSha1Checksum"
)
public final class RetrieveSha1ChecksumContinuation extends d_2 {
    public Object result;
    public int label;
    public String path;
    public final DataFileUpload outer;

    public RetrieveSha1ChecksumContinuation(DataFileUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Only this object is passed back, because retrieveSha1Checksum takes no argument other than
    // the continuation.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.retrieveSha1Checksum(this);
    }
}
