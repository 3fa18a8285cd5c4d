package app.cai2;

public interface CaiManager {

	Object getCai(i5.d_2 continuation);

	Object invalidateApplicationVersion(i5.d_2 continuation);

	Object invalidateCai(i5.d_2 continuation);

	Object reset(i5.d_2 continuation);

	/**
	 * This is the only member that takes no continuation and returns its value directly.
	 */
	G5.s0_2 state();
}
