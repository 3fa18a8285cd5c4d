/*
 * Dependency-injection provider that builds a new DataMailRestApi from three injected providers.
 * Despite their names, accountProvider supplies DataPreload, settingsProvider supplies Moshi and
 * contextProvider supplies OkHttpClient.
 */
package app.factory3;

import com.squareup.moshi.Moshi;
import service.DataPreload;
import okhttp3.OkHttpClient;

public final class MailServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DataPreload> accountProvider;
    public final javax.inject.Provider<Moshi> settingsProvider;
    public final javax.inject.Provider<OkHttpClient> contextProvider;

    /**
     * Arguments are taken by position: DataPreload, Moshi, then OkHttpClient.
     */
    public MailServiceProvider(javax.inject.Provider<DataPreload> provider, javax.inject.Provider<Moshi> provider2, javax.inject.Provider<OkHttpClient> provider3) {
        this.accountProvider = provider;
        this.settingsProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        // Every get pulls fresh values from all three providers and returns a new instance;
        // nothing is cached here.
        DataPreload dataPreload = this.accountProvider.get();
        Moshi moshi = this.settingsProvider.get();
        OkHttpClient client = this.contextProvider.get();
        return new DataMailRestApi(dataPreload, moshi, client);
    }
}
