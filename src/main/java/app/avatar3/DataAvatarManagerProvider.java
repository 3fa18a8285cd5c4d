/*
 * Assembles a DataAvatarManager from eight injected providers. get() calls the five providers
 * before the cache, then Moshi and the database factory, in field order, and adds a new
 * LruPageCache. The file registry provider is only wrapped in a lazy holder and is not called
 * during get(). The provider fields are final and never replaced, so every get() asks each of
 * those seven providers again and hands the manager whatever they return.
 */
package app.avatar3;

import app.attachment.counter.FileRegistry;
import app.avatar.AvatarRequestHandler;
import app.concurrent.DispatcherSet;
import app.cooldown.CooldownFactory;
import app.image.TextSerializer;
import cache.LruPageCache;
import core.database.DatabaseFactory;

/**
 * Builds a new DataAvatarManager on every get(); nothing is cached between calls.
 */
public final class DataAvatarManagerProvider implements javax.inject.Provider {
    /**
     * Raw Provider: get() casts its result to CoroutineScope, so it must yield one or get() throws
     * ClassCastException.
     */
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider<DispatcherSet> dispatchersProvider;
    public final javax.inject.Provider cooldownProvider;
    /**
     * Raw like scopeProvider, as are cooldownProvider and requestHandlerProvider; get() casts each
     * result to TextSerializer, CooldownFactory and AvatarRequestHandler.
     */
    public final javax.inject.Provider textSerializerProvider;
    public final javax.inject.Provider requestHandlerProvider;
    /**
     * get() never calls this directly; only the lazy holder built in get() calls it, at most once
     * for that manager.
     */
    public final javax.inject.Provider<FileRegistry> fileRegistryProvider;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    public final javax.inject.Provider<DatabaseFactory> databaseFactoryProvider;

    /**
     * Takes raw Providers and stores them in the typed fields by unchecked conversion, so argument
     * order must match field order; two swapped arguments would only surface later, in get().
     */
    public DataAvatarManagerProvider(javax.inject.Provider scopeProvider, javax.inject.Provider dispatchersProvider, javax.inject.Provider cooldownProvider, javax.inject.Provider textSerializerProvider, javax.inject.Provider requestHandlerProvider, javax.inject.Provider fileRegistryProvider, javax.inject.Provider moshiProvider, javax.inject.Provider databaseFactoryProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.cooldownProvider = cooldownProvider;
        this.textSerializerProvider = textSerializerProvider;
        this.requestHandlerProvider = requestHandlerProvider;
        this.fileRegistryProvider = fileRegistryProvider;
        this.moshiProvider = moshiProvider;
        this.databaseFactoryProvider = databaseFactoryProvider;
    }

    @Override
    public final Object get() {
        // Each line calls its provider afresh; whether that yields a new or a shared instance is
        // decided by the provider, not here.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeProvider.get();
        DispatcherSet dispatchers = this.dispatchersProvider.get();
        CooldownFactory cooldown = (CooldownFactory) this.cooldownProvider.get();
        TextSerializer textSerializer = (TextSerializer) this.textSerializerProvider.get();
        AvatarRequestHandler requestHandler = (AvatarRequestHandler) this.requestHandlerProvider.get();
        // A fresh LruPageCache for each manager, so two managers never share cached avatars.
        LruPageCache pageCache = new LruPageCache();
        // Lazy wrapper: the FileRegistry is fetched on first use and then reused by this manager.
        dagger.Lazy<FileRegistry> fileRegistry = dagger.internal.DoubleCheck.lazy(this.fileRegistryProvider);
        com.squareup.moshi.Moshi moshi = this.moshiProvider.get();
        DatabaseFactory databaseFactory = this.databaseFactoryProvider.get();
        // The locally built cache and lazy registry go between the request handler and Moshi in
        // DataAvatarManager's argument list.
        return new DataAvatarManager(scope, dispatchers, cooldown, textSerializer, requestHandler, pageCache, fileRegistry, moshi, databaseFactory);
    }
}
