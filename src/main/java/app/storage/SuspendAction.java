/*
 * One suspending operation that takes its continuation last and returns Object.
 */
package app.storage;

public interface SuspendAction<T> {
    Object invoke(kotlin.coroutines.Continuation<? super T> continuation);
}
