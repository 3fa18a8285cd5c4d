/*
 * Suspends the caller until Firebase Messaging's token task completes, resuming the coroutine from
 * the task's completion listener through a cancellable continuation.
 */
package app.push.token;

import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.bottomsheet.CompletionListener;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.coroutines.Continuation;

public final class FirebaseTokenFetcher implements TokenFetcher {
    @Override
    public Object fetchToken(Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellability must be set up before the listener gets a chance to resume the
        // continuation.
        cancellableContinuationImpl.initCancellability();
        FirebaseMessaging firebaseInstanceId;
        synchronized (FirebaseMessaging.class) {
            firebaseInstanceId = FirebaseMessaging.getInstance();
        }
        Task task = firebaseInstanceId.getToken();
        task.addOnCompleteListener(new CompletionListener(cancellableContinuationImpl));
        // Returns the suspension marker while the task is pending, or the value at once if the
        // listener has already resumed.
        return cancellableContinuationImpl.getResult();
    }
}
