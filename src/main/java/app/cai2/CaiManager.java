/*
 * Declares suspending operations to fetch the cai string, invalidate it or the application
 * version, and reset, plus a MutableStateFlow for observing state; each suspending method takes
 * its Continuation last.
 */
package app.cai2;

public interface CaiManager {

	Object getCai(kotlin.coroutines.Continuation<? super String> continuation);

	Object invalidateApplicationVersion(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	Object invalidateCai(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	Object reset(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	kotlinx.coroutines.flow.MutableStateFlow state();
}
