/*
 * Suspending call that submits a request for an id and a value, resuming with Unit.
 */
package mail.helper;

public interface CodeSender {
    Object submitRequest(long id, String value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
