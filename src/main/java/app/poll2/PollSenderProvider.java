package app.poll2;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;

/**
 * Builds a new PollSender on every get() from the JSON parser and the HTTP client.
 */
public final class PollSenderProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Moshi> jsonProvider;
    public final javax.inject.Provider callFactoryProvider;

    public PollSenderProvider(javax.inject.Provider<Moshi> jsonProvider, javax.inject.Provider callFactoryProvider) {
        this.jsonProvider = jsonProvider;
        this.callFactoryProvider = callFactoryProvider;
    }

    @Override
    public final Object get() {
        return new PollSender(this.jsonProvider.get(), (OkHttpClient) this.callFactoryProvider.get());
    }
}
