package app.core.util;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import app.http.HttpCallback;
import app.http.HttpResponse;

import java.io.IOException;

public final class ResponseCallback implements HttpCallback
{

	public final CancellableContinuation continuation;

	public ResponseCallback(CancellableContinuation continuation) {
		this.continuation = continuation;
	}
	@Override
    public final void onResponse(HttpResponse httpresponse)
    {
        // The completion check keeps a late callback from resuming an already finished or
        // cancelled continuation.
        if(!continuation.isCompleted())
            continuation.resumeWith(httpresponse);
    }
	@Override
	public final void onFailure(IOException ioexception)
    {
        // An I/O failure resumes with a Failure value rather than a response.
        if(!continuation.isCompleted())
            continuation.resumeWith(new Result.Failure(ioexception));
    }
}
