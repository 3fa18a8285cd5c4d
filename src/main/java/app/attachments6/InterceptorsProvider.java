/*
 * Produces an OkHttpClient.Builder carrying three extra interceptors. It builds a client from the
 * HttpClientBuilderProvider's builder, derives a new builder from that client, and inserts a
 * header interceptor followed by the two auth-token interceptors. It returns the builder, not a
 * built client, and TimeoutsProvider casts its result to OkHttpClient.Builder and builds on it.
 */
package app.attachments6;

import java.util.ArrayList;

import app.account.DataAccountManagerApi;
import app.mail.interceptor.AuthTokenInterceptor;
import app.mail.interceptor.AuthTokenRefreshInterceptor;
import app.mail.interceptor.NewIfaceHeaderInterceptor;
import app.providers2.HttpClientBuilderProvider;
import java.util.List;
import okhttp3.OkHttpClient;

public final class InterceptorsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Boolean> loggingEnabled;
    public final HttpClientBuilderProvider clientBuilderProvider;
    /**
     * Supplies the Moshi instance handed to AuthTokenRefreshInterceptor.
     */
    public final javax.inject.Provider<com.squareup.moshi.Moshi> retrofitProvider;
    /**
     * Supplies the DataAccountManagerApi that both auth-token interceptors share.
     */
    public final javax.inject.Provider cacheProvider;

    public InterceptorsProvider(javax.inject.Provider provider2, HttpClientBuilderProvider httpClientBuilderProvider, javax.inject.Provider provider22, javax.inject.Provider cacheProvider) {
        this.loggingEnabled = provider2;
        this.clientBuilderProvider = httpClientBuilderProvider;
        this.retrofitProvider = provider22;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        boolean logging = this.loggingEnabled.get().booleanValue();
        OkHttpClient.Builder client = (OkHttpClient.Builder) this.clientBuilderProvider.get();
        com.squareup.moshi.Moshi retrofit = this.retrofitProvider.get();
        DataAccountManagerApi cache = (DataAccountManagerApi) this.cacheProvider.get();
        OkHttpClient.Builder client2 = client.build().newBuilder();
        List interceptors = client2.interceptors();
        // With the flag set, the new interceptors go in front of the last one already present
        int index = interceptors.size() - (logging ? 1 : 0);
        // Example: with two existing interceptors and the flag set, index is 1, so the three new
        // ones land at 1, 2 and 3 and the old last one moves to 4. If the list is empty while the
        // flag is set, index is -1 and add throws IndexOutOfBoundsException.
        interceptors.add(index, new NewIfaceHeaderInterceptor());
        interceptors.add(index + 1, new AuthTokenInterceptor(cache));
        interceptors.add(index + 2, new AuthTokenRefreshInterceptor(retrofit, cache));
        return client2;
    }
}
