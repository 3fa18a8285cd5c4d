package upload;

import app.api.ApiResult;
import app.api.ApiResult;

import com.squareup.moshi.JsonAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader",
        f = "DataFileUploader.kt",
        l = {266, 265},
        m = "performRequest"
)
public final class PerformRequestContinuation<T> extends ContinuationImpl {
    // request and callback are saved here so performRequest can continue after it suspends.
    public JsonAdapter request;
    public ApiResult.Companion callback;
    public int label;
    public Object result;
    public final DataFileUploader outer;

    public PerformRequestContinuation(DataFileUploader outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Both arguments are null, so a resumed performRequest must take request and callback from
        // this object.
        return this.outer.performRequest(null, null,  this);
    }
}
