/*
 * The four dependency providers are stored as given and read only inside get, in the order moshi,
 * handler, binder, keeper, so constructing this provider creates nothing. Whether the dependencies
 * are shared between the CloudPayloadSync instances is decided by those providers.
 */
package notification;

import app.providers.ScreenBinder;
import app.sync6.SyncKeeper;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Each get builds a new CloudPayloadSync from freshly fetched dependencies.
 */
public final class CloudPayloadSyncProvider implements Provider {
    public final Provider<Moshi> moshiProvider;
    public final Provider<NotificationHandler> notificationHandlerProvider;
    public final Provider<ScreenBinder> screenBinderProvider;
    public final Provider syncKeeperProvider;

    public CloudPayloadSyncProvider(Provider moshiProvider, Provider notificationHandlerProvider, Provider screenBinderProvider, Provider syncKeeperProvider) {
        this.moshiProvider = moshiProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.screenBinderProvider = screenBinderProvider;
        this.syncKeeperProvider = syncKeeperProvider;
    }

    @Override
    public final Object get() {
        // The assignment to a typed variable checks the type, so a provider yielding the wrong
        // type fails here with a ClassCastException.
        Moshi moshi = moshiProvider.get();
        NotificationHandler notificationHandler = notificationHandlerProvider.get();
        ScreenBinder screenBinder = screenBinderProvider.get();
        // The sync keeper provider must yield a SyncKeeper, or the cast throws.
        SyncKeeper syncKeeper = (SyncKeeper) syncKeeperProvider.get();
        return new CloudPayloadSync(moshi, notificationHandler, screenBinder, syncKeeper);
    }
}
