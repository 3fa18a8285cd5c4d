/*
 * Provider returning a new FilteredCache on each get(); InstanceHolder lazily holds one shared
 * factory.
 */
package veltenor;

import javax.inject.Provider;

public final class FilteredCacheFactory implements Provider {

    public static final class InstanceHolder {
        public static final FilteredCacheFactory instance = new FilteredCacheFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new FilteredCache();
    }
}
