package app.cai2;

public interface CaiManager {

	Object getCai(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

	Object invalidateApplicationVersion(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

	Object invalidateCai(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

	Object reset(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

	/**
	 * This is the only member that takes no continuation and returns its value directly.
	 */
	kotlinx.coroutines.flow.MutableStateFlow state();
}
