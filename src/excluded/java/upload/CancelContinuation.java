/*
 * Holds the state of a suspended DataActiveUpload.cancel call for a single upload: its uploadId,
 * the mutex field, the step label and the resumed result.
 */
package upload;

import M5.c_2;

import i5.d_2;
import i5.f_2;

@f_2(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="cancel")
public final class CancelContinuation extends d_2 {
    public long uploadId;
    public c_2 mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public CancelContinuation(DataActiveUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Passing 0L picks the cancel overload that takes a long id, not the collection one that
    // CancelAllContinuation resumes.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.cancel(0L,  this);
    }
}
