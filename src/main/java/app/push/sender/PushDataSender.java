/*
 * Suspending contract: send delivers one T, and release frees the sender.
 */
package app.push.sender;

public interface PushDataSender<T> {
    Object send(T data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object release(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
