/*
 * Supplies ProgressIndicator objects to an injector through the raw javax.inject.Provider
 * contract, so get returns Object.
 */
package navigation;

/**
 * Each get call returns a new ProgressIndicator.
 */
public final class ProgressIndicatorFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new ProgressIndicator();
    }

    /**
     * The shared factory, created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final ProgressIndicatorFactory INSTANCE = new ProgressIndicatorFactory();
    }
}
