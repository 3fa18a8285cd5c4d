/*
 * Provides a fixed cache size of 18 MiB, that is 18 × 1024 × 1024 = 18,874,368 bytes, boxed as a
 * Long.
 */
package app.di4;

import javax.inject.Provider;

public final class SmallCacheSizeProvider implements Provider {

	@Override
	public final Object get() {
		long size = 18L * 1024 * 1024;
		return Long.valueOf(size);
	}

	public static final class InstanceHolder {
		public static final SmallCacheSizeProvider INSTANCE = new SmallCacheSizeProvider();
	}
}
