/*
 * Provider returning a new FilterOptionCache on each get(); InstanceHolder lazily holds one shared
 * factory.
 */
package veltenor;

import javax.inject.Provider;

public final class FilterOptionCacheFactory implements Provider {

    public static final class InstanceHolder {
        public static final FilterOptionCacheFactory instance = new FilterOptionCacheFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new FilterOptionCache();
    }
}
