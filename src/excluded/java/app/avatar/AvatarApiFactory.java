/*
 * Supplies DataAvatarRestApi instances for dependency injection by pulling an account source, a
 * Moshi instance and an HTTP client from the three providers it holds.
 */
package app.avatar;

import moshi.Moshi;

import service.AccountSource;

import inject.DependencyProvider;

import network.HttpClient;

public final class AvatarApiFactory implements DependencyProvider {
    public final DependencyProvider<AccountSource> accountProvider;
    public final DependencyProvider<Moshi> moshiProvider;
    public final DependencyProvider<HttpClient> clientProvider;

    public AvatarApiFactory(DependencyProvider<AccountSource> accountProvider, DependencyProvider<Moshi> moshiProvider, DependencyProvider<HttpClient> clientProvider) {
        this.accountProvider = accountProvider;
        this.moshiProvider = moshiProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Asks each provider again on every call and builds a new DataAvatarRestApi, so nothing is
     * cached here.
     */
    @Override
    public final Object get() {
        AccountSource accountSource = this.accountProvider.get();
        Moshi moshi = this.moshiProvider.get();
        HttpClient httpClient = this.clientProvider.get();
        return new DataAvatarRestApi(accountSource, moshi, httpClient);
    }
}
