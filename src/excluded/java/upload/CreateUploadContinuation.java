/*
 * Holds the state of a suspended DataFileUploader.createUpload call: the response, the
 * uploadRequest, the step label and the resumed result.
 */
package upload;

import app.cooldown.ConnectionAwareCooldown;

import ri.x_2;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader",
        f = "DataFileUploader.kt",
        l = {122, 124, 124, 127},
        m = "createUpload"
)
public final class CreateUploadContinuation extends d_2 {
    public x_2 response;
    public ConnectionAwareCooldown uploadRequest;
    public int label;
    public Object result;
    public final DataFileUploader outer;

    public CreateUploadContinuation(DataFileUploader outer,d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Re-enters createUpload with zero, false and null values; their order matches
    // UploadRepository.createUpload: fileSize, uploadId, resume, fileName, expireTime, checksum,
    // then this object.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return this.outer.createUpload(0L, 0L, false, null, 0L,
                null,  this);
    }
}
