package app.geo;

import javax.inject.Provider;
import com.squareup.moshi.Moshi;
import app.rest.RequestConverter;

import service.ApiHost;

public final class RepositoryFactory implements Provider {
    public final Provider<Moshi> apiProvider;
    public final Provider<ApiHost> dispatcherProvider;
    public final Provider<RequestConverter> jsonProvider;

    public RepositoryFactory(Provider<ApiHost> provider2, Provider<Moshi> provider22, Provider<RequestConverter> provider23) {
        this.dispatcherProvider = provider2;
        this.apiProvider = provider22;
        this.jsonProvider = provider23;
    }

    @Override
    public final Object get() {
        // Builds a new fetcher on every call from fresh provider values, and nothing is cached
        // here. Argument order is ApiHost, Moshi, RequestConverter.
        return new CountryByIpFetcher(this.dispatcherProvider.get(), this.apiProvider.get(), this.jsonProvider.get());
    }
}
