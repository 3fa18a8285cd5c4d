package app.bitmappool;

/**
 * Builds a new LruBitmapPool bounded by the byte size from sizeProvider on every get().
 */
public final class LruBitmapPoolProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Integer> sizeProvider;

    public LruBitmapPoolProvider(javax.inject.Provider sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object get() {
        return new LruBitmapPool(this.sizeProvider.get().intValue());
    }
}
