/*
 * Holds the state of a suspended DataActiveUpload.get call: the uploadId and fileId, the mutex
 * field, the step label and the resumed result.
 */
package upload;

import M5.c_2;

import i5.d_2;
import i5.f_2;

@f_2(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="get")
public final class GetContinuation extends d_2 {
    public long uploadId;
    public long fileId;
    public c_2 mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public GetContinuation(DataActiveUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Records the resumed value and calls get again with 0L for both ids and this object, so the
    // first ids are not passed again.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.get(0L, 0L,  this);
    }
}
