/*
 * Task failure listener that resumes a cancellable continuation with the exception wrapped as a
 * failed Result.
 */
package app.core.util;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCompleter implements OnFailureListener
{

	public final CancellableContinuation continuation;

	public FailureCompleter(CancellableContinuation continuation) {
		this.continuation = continuation;
	}
	@Override
    public final void onFailure(Exception exception)
    {
        // Skipping a completed continuation avoids a second resume when another path, such as
        // cancellation, got there first.
        if(!continuation.isCompleted()) {
            Result.Failure failure = new Result.Failure(exception);
            continuation.resumeWith(failure);
        }
    }
}
