/*
 * Provides a fixed cache size of 100 MiB, that is 100 × 1024 × 1024 = 104,857,600 bytes, boxed as
 * a Long.
 */
package app.di4;

import javax.inject.Provider;

public final class MaxCacheSizeProvider implements Provider {

	@Override
	public final Object get() {
		long size = 100L * 1024 * 1024;
		return Long.valueOf(size);
	}

	public static final class InstanceHolder {
		public static final MaxCacheSizeProvider INSTANCE = new MaxCacheSizeProvider();
	}
}
