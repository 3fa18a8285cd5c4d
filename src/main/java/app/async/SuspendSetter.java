/*
 * Suspending setter in Java form: set takes a Continuation and value.
 */
package app.async;

import kotlin.coroutines.Continuation;

public interface SuspendSetter<P1> {
  Object set(Continuation continuation, Object value);
}
