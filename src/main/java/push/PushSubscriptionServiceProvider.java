package push;

import app.account.DataAccountManagerApi;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import service.DataPreload;

/**
 * Builds a new PushSubscriptionService on every get(), over the account manager (the push auth
 * tokens), the server settings, Moshi and the HTTP client.
 */
public final class PushSubscriptionServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider accountManagerProvider;
    public final javax.inject.Provider<DataPreload> endpointsProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;
    public final javax.inject.Provider<OkHttpClient> httpClientProvider;

    public PushSubscriptionServiceProvider(javax.inject.Provider accountManagerProvider, javax.inject.Provider endpointsProvider, javax.inject.Provider moshiProvider, javax.inject.Provider httpClientProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.endpointsProvider = endpointsProvider;
        this.moshiProvider = moshiProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        // The account manager comes through its delegate, so it is cast here.
        return new PushSubscriptionService((DataAccountManagerApi) this.accountManagerProvider.get(), this.endpointsProvider.get(), this.moshiProvider.get(), this.httpClientProvider.get());
    }
}
