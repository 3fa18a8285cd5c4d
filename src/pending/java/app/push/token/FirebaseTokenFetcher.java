package app.push.token;

import app.tasks.CallbackCompleter;
import app.tasks.CallbackSource;

import app.coroutine.SuspendedCall;

import app.coroutine.intrinsics.Interception;

import app.auth3.TokenSource;

import app.bottomsheet.CompletionListener;

import app.firebase.AppRegistry;

import app.messaging.TokenTaskRunnable;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.coroutines.Continuation;

/**
 * Turns the Firebase token task into a suspending call: a CompletionListener resumes the call when
 * the task finishes.
 */
public final class FirebaseTokenFetcher implements TokenFetcher {
    @Override
    public Object fetchToken(Continuation continuation) {
        SuspendedCall cancellableContinuationImpl = new SuspendedCall<>(1, Interception.intercepted(continuation));
        // This runs before the listener is attached, so the call is fully set up before anything
        // can complete it.
        cancellableContinuationImpl.initCancellability();
        com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.l;
        FirebaseMessaging firebaseInstanceId;
        // The instance is looked up while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseInstanceId = FirebaseMessaging.getInstance(AppRegistry.getDefault());
        }
        TokenSource tokenSource = firebaseInstanceId.b;
        CallbackSource task;
        if (tokenSource != null) {
            task = tokenSource.getTokenTask();
        } else {
            // no token source: fetch on the messaging executor and complete through a completer
            CallbackCompleter completer = new CallbackCompleter<>();
            // The completer's source becomes the task, so both branches end with a single listener
            // on one task.
            firebaseInstanceId.g.execute(new TokenTaskRunnable(firebaseInstanceId, completer));
            task = completer.source;
        }
        task.addListener(new CompletionListener(cancellableContinuationImpl));
        return cancellableContinuationImpl.getResult();
    }
}
