package app.bottomsheet;

import kotlinx.coroutines.CancellableContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Resumes the held continuation with the task's result.
 */
public final class CompletionListener implements OnCompleteListener {

    public final Object continuation;

    public CompletionListener(Object continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public void onComplete(Task task) {
        CancellableContinuation continuation = (CancellableContinuation) this.continuation;
        // A completed continuation is left alone, so a late or repeated callback cannot resume it
        // twice.
        if (!continuation.isCompleted()) {
            if (task.isSuccessful()) {
                continuation.resumeWith(task.getResult());
                return;
            }
            // a failed task resumes with no result
            continuation.resumeWith(null);
        }
    }
}
