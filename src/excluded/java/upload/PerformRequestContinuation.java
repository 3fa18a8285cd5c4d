/*
 * Holds the state of a suspended DataFileUploader.performRequest call: the request, the callback,
 * the step label and the resumed result.
 */
package upload;

import api.ApiResult;

import C4.r_2;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader",
        f = "DataFileUploader.kt",
        l = {266, 265},
        m = "performRequest"
)
public final class PerformRequestContinuation<T> extends d_2 {
    public r_2 request;
    public ApiResult.UrlClickState callback;
    public int label;
    public Object result;
    public final DataFileUploader outer;

    public PerformRequestContinuation(DataFileUploader outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Records the resumed value and calls performRequest again with null for both the request and
    // the callback and this object, so neither is passed a second time.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return this.outer.performRequest(null, null,  this);
    }
}
