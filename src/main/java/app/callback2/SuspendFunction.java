/*
 * Callback that takes a mark-as-read action and a Kotlin continuation, and returns an untyped
 * result.
 */
package app.callback2;

import kotlin.coroutines.Continuation;
import app.notify.NotifyAction;

public interface SuspendFunction {
    Object invoke(NotifyAction.MarkAsRead markAction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
