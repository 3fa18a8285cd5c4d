package app.revisions;

import app.factory3.MailApi;
import app.factory3.MailStore;
import app.ids.TokenCodec;

public final class DiffRevisionsObtainerProvider implements G4.g_2 {

    public final G4.g_2<MailStore> httpClientProvider;
    public final G4.g_2<MailApi> entityProvider;
    public final G4.g_2<TokenCodec> cacheProvider;

    public DiffRevisionsObtainerProvider(G4.g_2<MailStore> httpClientProvider,
                                         G4.g_2<MailApi> entityProvider,
                                         G4.g_2<TokenCodec> cacheProvider) {
        this.httpClientProvider = httpClientProvider;
        this.entityProvider = entityProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Going by the types, httpClientProvider supplies the MailStore, entityProvider the MailApi
     * and cacheProvider the TokenCodec. A new obtainer is built on every get.
     */
    @Override
    public Object get() {

        MailStore httpClient = this.httpClientProvider.get();
        MailApi entity = this.entityProvider.get();
        TokenCodec cache = this.cacheProvider.get();

        return new RevisionsObtainer(httpClient, entity, cache);
    }
}
