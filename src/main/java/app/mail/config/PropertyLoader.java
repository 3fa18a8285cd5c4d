/*
 * Loads a value of type T in suspend style, given a KeyResolver and the caller's continuation.
 */
package app.mail.config;

public interface PropertyLoader<T> {
    Object load(final KeyResolver keyResolver, final kotlin.coroutines.Continuation<? super T> continuation);
}
