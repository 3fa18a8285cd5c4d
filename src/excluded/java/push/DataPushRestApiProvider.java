/*
 * Builds a PushSubscriptionService from four held factories: each get() call asks prefs, cache,
 * session and client for their values in that order and passes them to a new service.
 */
package push;

import C4.H_2;

import G4.b_2;
import G4.g_2;

import app.account.DataAccountManagerApi;

import cache.RestApiCache;

import ri.v_2;

public final class DataPushRestApiProvider implements g_2 {
    public final b_2 prefs;
    public final g_2<RestApiCache> cache;
    public final g_2<H_2> session;
    public final g_2<v_2> client;

    public DataPushRestApiProvider(b_2 prefsFactory, g_2 cacheFactory, g_2 sessionFactory, g_2 clientFactory) {
        this.prefs = prefsFactory;
        this.cache = cacheFactory;
        this.session = sessionFactory;
        this.client = clientFactory;
    }

    @Override
    public final Object get() {
        // The prefs factory is loosely typed, so its value is cast; anything other than a
        // DataAccountManagerApi fails here with ClassCastException.
        DataAccountManagerApi prefsValue = (DataAccountManagerApi)this.prefs.get();
        RestApiCache cacheValue = this.cache.get();
        H_2 sessionValue = this.session.get();
        v_2 clientValue = this.client.get();
        return new PushSubscriptionService(prefsValue, cacheValue, sessionValue, clientValue);
    }
}
