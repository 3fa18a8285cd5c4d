/*
 * Provider that builds a new CountryByIpFetcher on each get call. It pulls an ApiHost, a Moshi and
 * a RequestConverter from its three providers at that moment, so nothing is cached here.
 */
package app.geo;

import app.di.helpers.Provider2;
import app.json.Moshi;
import app.rest.RequestConverter;

import service.ApiHost;

public final class RepositoryFactory implements Provider2 {
    /**
     * Supplies the Moshi instance, which is passed as the fetcher's second argument.
     */
    public final Provider2<Moshi> apiProvider;
    public final Provider2<ApiHost> dispatcherProvider;
    public final Provider2<RequestConverter> jsonProvider;

    public RepositoryFactory(Provider2<ApiHost> provider2, Provider2<Moshi> provider22, Provider2<RequestConverter> provider23) {
        this.dispatcherProvider = provider2;
        this.apiProvider = provider22;
        this.jsonProvider = provider23;
    }

    @Override
    public final Object get() {
        return new CountryByIpFetcher(this.dispatcherProvider.get(), this.apiProvider.get(), this.jsonProvider.get());
    }
}
