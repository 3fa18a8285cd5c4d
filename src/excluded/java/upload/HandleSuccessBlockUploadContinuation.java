/*
 * Holds the state of a suspended handleSuccessBlockUpload call. That function is a static member
 * of PerformUploadCoroutine, so this object keeps no owner and stores only the value, session,
 * block, step label and resumed result.
 */
package upload;

import java.io.Serializable;

import app.cooldown.ConnectionAwareCooldown;

import s5.s_2;

import g5.e_2;
import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$performUpload$2",
        f = "DataFileUploader.kt",
        l = {161, 163},
        m = "invokeSuspend$lambda$0$handleSuccessBlockUpload"
)
public final class HandleSuccessBlockUploadContinuation extends d_2 {
    public Serializable value;
    public ConnectionAwareCooldown session;
    public s_2 block;
    public int label;
    public Object result;

    // Not meant to be called; always throws.
    public HandleSuccessBlockUploadContinuation()
    {
        super(null);
        throw null;
    }

    // The parent continuation goes straight to the superclass. No owner is stored because the
    // resumed call is static.
    public HandleSuccessBlockUploadContinuation(  e_2 continuation)
    {
        super(continuation);
    }

    // Calls the static handleSuccessBlockUpload again with four nulls and this object; none of the
    // first call's arguments is passed again.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return PerformUploadCoroutine.handleSuccessBlockUpload(null, null, null,
                null, this);
    }
}
