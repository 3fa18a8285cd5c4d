package app.revisions;

import app.account.DataAccountManagerApi;
import app.ids.TokenCodec;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.poll2.PollApi;
import app.poll2.PollHandler;
import C4.H_2;

public final class PollRevisionsObtainerProvider implements G4.g_2 {
    public final G4.g_2<KeyValueStorageMapper> accountProvider;
    public final G4.g_2<H_2> clientProvider;
    public final G4.g_2<String> endpointProvider;
    public final G4.g_2<PollApi> timeProvider;
    public final G4.g_2<PollHandler> configProvider;
    public final G4.b_2 keyProvider;
    public final G4.g_2<TokenCodec> gatewayProvider;

    /**
     * keyProvider comes first here but is stored and read like the others, and it supplies the
     * DataAccountManagerApi.
     */
    public PollRevisionsObtainerProvider(G4.b_2 keyProvider, G4.g_2 accountProvider,
                                         G4.g_2 clientProvider, G4.g_2 endpointProvider,
                                         G4.g_2 timeProvider,
                                         G4.g_2 configProvider,
                                         G4.g_2 gatewayProvider) {
        this.accountProvider = accountProvider;
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
        this.keyProvider = keyProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public Object get() {

        // Going by the casts, accountProvider gives the KeyValueStorageMapper, timeProvider the
        // PollApi, configProvider the PollHandler and gatewayProvider the TokenCodec.
        KeyValueStorageMapper context = (KeyValueStorageMapper)this.accountProvider.get();
        H_2 httpClient = (H_2)this.clientProvider.get();
        String endpoint = (String)this.endpointProvider.get();
        PollApi timeCounter = (PollApi) this.timeProvider.get();
        PollHandler config = (PollHandler)this.configProvider.get();
        DataAccountManagerApi accountManager = (DataAccountManagerApi) keyProvider.get();
        TokenCodec gateway = (TokenCodec) gatewayProvider.get();

        // The argument order must match MailPoller's constructor. A new obtainer is
        // built on every get.
        return new MailPoller(context, httpClient, endpoint, timeCounter, config, accountManager, gateway);
    }
}
