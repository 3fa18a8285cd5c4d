/*
 * One migration step, run as a suspend call that completes through the given continuation.
 */
package app.migration;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Migration {

    Object migrate(Continuation<? super Unit> continuation);
}
