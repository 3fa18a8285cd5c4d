/*
 * Holds the state of a suspended DataActiveUpload.cancel call that takes a collection: the
 * uploads, the mutex field, the step label and the resumed result.
 */
package upload;

import java.util.Collection;

import M5.c_2;

import i5.d_2;
import i5.f_2;

@f_2(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="cancel")
public final class CancelAllContinuation extends d_2 {
    public Collection uploads;
    public c_2 mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public CancelAllContinuation(DataActiveUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Passing null picks the cancel overload that takes an object, not the one that takes a long
    // id, which CancelContinuation resumes.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.cancel(null,  this);
    }
}
