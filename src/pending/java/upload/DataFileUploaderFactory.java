package upload;

import com.squareup.moshi.Moshi;

import service.DataPreload;

import javax.inject.Provider;

import app.cooldown.RetryPolicy;

import okhttp3.OkHttpClient;

/**
 * Builds a new DataFileUploader on every get() and takes each dependency from its provider at that
 * moment.
 */
public final class DataFileUploaderFactory implements Provider {
    public final Provider<DataPreload> settingsProvider;
    public final Provider<Moshi> networkProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<app.cooldown.ConnectionAwareCooldownFactory> endpointProvider;

    public DataFileUploaderFactory(Provider<DataPreload> settingsProvider,
                                   Provider<Moshi> networkProvider,
                                   Provider<OkHttpClient> clientProvider,
                                   Provider<app.cooldown.ConnectionAwareCooldownFactory> endpointProvider)
    {
        super();
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried on each call, so every uploader gets whatever they supply at that
        // time. Argument order must match the constructor: settings, network, client, endpoint.
        return new DataFileUploader(this.settingsProvider.get(), this.networkProvider.get(), this.clientProvider.get(),
                this.endpointProvider.get());
    }
}
