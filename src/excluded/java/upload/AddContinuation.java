/*
 * Holds the state of a suspended DataActiveUpload.add call: both ids, the mutex field, the
 * DataFileUpload kept in uploadStream, the step label and the resumed result.
 */
package upload;

import M5.c_2;

import i5.d_2;
import i5.f_2;

@f_2(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="add")
public final class AddContinuation extends d_2 {
    public long fileId;
    public long uploadId;
    public c_2 mutex;
    public DataFileUpload uploadStream;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public AddContinuation(DataActiveUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Records the resumed value and calls add again with 0L for both ids, null and this object;
    // the first call's arguments are not passed again.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.add(0L, 0L, null,  this);
    }
}
