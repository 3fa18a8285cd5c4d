/*
 * Hands out a new FolderNameResolver on every get, while SingletonHolder keeps one shared instance
 * of the provider itself.
 */
package app.files;

import javax.inject.Provider;

public final class FolderNameResolverProvider implements Provider {

    @Override
    public final Object get() {
        return new FolderNameResolver();
    }

    public static final class SingletonHolder {
        public static final FolderNameResolverProvider instance = new FolderNameResolverProvider();
    }
}
