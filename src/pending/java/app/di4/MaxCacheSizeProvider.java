package app.di4;

import app.inject.Provider2;

public final class MaxCacheSizeProvider implements Provider2 {

	@Override
	public final Object get() {
		// 100 MiB: 100 × 1024 × 1024 = 104,857,600 bytes, computed as a long.
		long size = 100L * 1024 * 1024;
		Long boxedSize = Long.valueOf(size);
		return boxedSize;
	}

	public static final class InstanceHolder {
		public static final MaxCacheSizeProvider INSTANCE = new MaxCacheSizeProvider();
	}
}
