/*
 * Assembles a MailPoller on each get from values drawn from seven injected providers: a
 * KeyValueStorageMapper, Moshi, a String, a PollApi, a PollHandler, a DataAccountManagerApi and a
 * TokenCodec. Each provider is queried once per get.
 */
package app.revisions;

import app.account.DataAccountManagerApi;
import app.ids.TokenCodec;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.poll2.PollApi;
import app.poll2.PollHandler;
import com.squareup.moshi.Moshi;

public final class PollRevisionsObtainerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<KeyValueStorageMapper> accountProvider;
    public final javax.inject.Provider<Moshi> clientProvider;
    public final javax.inject.Provider<String> endpointProvider;
    public final javax.inject.Provider<PollApi> timeProvider;
    public final javax.inject.Provider<PollHandler> configProvider;
    /**
     * Untyped, so get casts its value to DataAccountManagerApi and throws ClassCastException if it
     * supplies anything else.
     */
    public final javax.inject.Provider keyProvider;
    public final javax.inject.Provider<TokenCodec> gatewayProvider;

    /**
     * The parameter order differs from the order used in get: keyProvider comes first here, but
     * its value is passed sixth to MailPoller. Raw providers are assigned to typed fields without
     * a check, so a mismatched provider shows up only as a ClassCastException inside get.
     */
    public PollRevisionsObtainerProvider(javax.inject.Provider keyProvider, javax.inject.Provider accountProvider,
                                         javax.inject.Provider clientProvider, javax.inject.Provider endpointProvider,
                                         javax.inject.Provider timeProvider,
                                         javax.inject.Provider configProvider,
                                         javax.inject.Provider gatewayProvider) {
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

        KeyValueStorageMapper context = this.accountProvider.get();
        Moshi httpClient = this.clientProvider.get();
        String endpoint = this.endpointProvider.get();
        PollApi timeCounter = this.timeProvider.get();
        PollHandler config = this.configProvider.get();
        DataAccountManagerApi accountManager = (DataAccountManagerApi) keyProvider.get();
        TokenCodec gateway = gatewayProvider.get();

        // The argument order must match MailPoller's constructor. A new obtainer is
        // built on every get.
        return new MailPoller(context, httpClient, endpoint, timeCounter, config, accountManager, gateway);
    }
}
