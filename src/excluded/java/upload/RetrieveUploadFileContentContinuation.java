/*
 * Holds the state of a suspended retrieveUploadFileContentData call: the HashingSink content, the
 * step label and the resumed result.
 */
package upload;

import app.support.HashingSink;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUpload",
        f = "DataFileUpload.kt",
        l = {285, 287},
        m = "retrieveUploadFileContentData"
)
public final class RetrieveUploadFileContentContinuation extends d_2 {
    public Object result;
    public int label;
    public HashingSink content;
    public final DataFileUpload outer;

    public RetrieveUploadFileContentContinuation(DataFileUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // retrieveUploadFileContentData is static on DataFileUpload, so the owning upload is passed in
    // explicitly as the first argument, followed by this object.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return DataFileUpload.retrieveUploadFileContentData(this.outer, this);
    }
}
