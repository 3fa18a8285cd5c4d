/*
 * Declares a task that runs by taking a continuation and returns an Object result.
 */
package app.sync6;

public interface MailboxTask {
    Object execute(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
