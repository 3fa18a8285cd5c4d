/*
 * Builds a new RevisionsObtainer on each get from a MailStore, a MailApi and a TokenCodec. Each of
 * the three is pulled from its own provider at that moment and passed in that order.
 */
package app.revisions;

import app.factory3.MailApi;
import app.factory3.MailStore;
import app.ids.TokenCodec;

public final class DiffRevisionsObtainerProvider implements javax.inject.Provider {

    public final javax.inject.Provider<MailStore> httpClientProvider;
    public final javax.inject.Provider<MailApi> entityProvider;
    public final javax.inject.Provider<TokenCodec> cacheProvider;

    public DiffRevisionsObtainerProvider(javax.inject.Provider<MailStore> httpClientProvider,
                                         javax.inject.Provider<MailApi> entityProvider,
                                         javax.inject.Provider<TokenCodec> cacheProvider) {
        this.httpClientProvider = httpClientProvider;
        this.entityProvider = entityProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {

        // The providers are queried on every get, so a scoped provider may hand back a shared
        // instance while an unscoped one gives a new one.
        MailStore httpClient = this.httpClientProvider.get();
        MailApi entity = this.entityProvider.get();
        TokenCodec cache = this.cacheProvider.get();

        return new RevisionsObtainer(httpClient, entity, cache);
    }
}
