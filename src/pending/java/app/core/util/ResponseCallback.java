package app.core.util;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public final class ResponseCallback implements okhttp3.Callback
{

	public final CancellableContinuation continuation;

	public ResponseCallback(CancellableContinuation continuation) {
		this.continuation = continuation;
	}
	@Override
    public final void onResponse(Call call, Response httpresponse)
    {
        // The completion check keeps a late callback from resuming an already finished or
        // cancelled continuation.
        if(!continuation.isCompleted())
            continuation.resumeWith(httpresponse);
    }
	@Override
	public final void onFailure(Call call, IOException ioexception)
    {
        // An I/O failure resumes with a Failure value rather than a response.
        if(!continuation.isCompleted())
            continuation.resumeWith(new Result.Failure(ioexception));
    }
}
