package push;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;

import cache.RestApiCache;

import ri.v_2;

/**
 * Provider that builds a new PushSubscriptionService on every get() from its four providers.
 */
public final class DataPushRestApiProvider implements javax.inject.Provider {
    public final Provider prefs;
    public final javax.inject.Provider<RestApiCache> cache;
    public final javax.inject.Provider<Moshi> session;
    public final javax.inject.Provider<v_2> client;

    public DataPushRestApiProvider(Provider prefsFactory, javax.inject.Provider cacheFactory, javax.inject.Provider sessionFactory, javax.inject.Provider clientFactory) {
        this.prefs = prefsFactory;
        this.cache = cacheFactory;
        this.session = sessionFactory;
        this.client = clientFactory;
    }

    @Override
    public final Object get() {
        // The prefs provider must yield a DataAccountManagerApi, or this cast throws
        // ClassCastException.
        DataAccountManagerApi prefsValue = (DataAccountManagerApi)this.prefs.get();
        RestApiCache cacheValue = this.cache.get();
        Moshi sessionValue = this.session.get();
        v_2 clientValue = this.client.get();
        return new PushSubscriptionService(prefsValue, cacheValue, sessionValue, clientValue);
    }
}
