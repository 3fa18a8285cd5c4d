/*
 * Suspending getter in Java form: takes a Continuation, returns Object.
 */
package app.async;

import kotlin.coroutines.Continuation;

public interface AsyncGetter<R> {
  Object getValue(Continuation<? super R> continuation);
}
