/*
 * Provider that creates a new GzipCompressor on every get. Holder keeps one shared provider, built
 * when Holder is first used.
 */
package app.mail.compression;

import javax.inject.Provider;

public final class CompressorProvider implements Provider {
    @Override
    public final Object get() {
        return new GzipCompressor();
    }

    public static final class Holder {
        public static final CompressorProvider instance = new CompressorProvider();
    }
}
