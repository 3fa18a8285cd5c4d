package app.cai;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.remote.RemoteSource;

import service.ApiDataSource;

/**
 * Every get call builds a new CaiRepositoryImpl, querying the data, config and remote providers in
 * that order.
 */
public final class CaiRemoteApiProvider implements Provider {

    public final Provider<ApiDataSource> dataProvider;
    public final Provider<Moshi> configProvider;
    public final Provider<RemoteSource> remoteProvider;

    public CaiRemoteApiProvider(Provider<ApiDataSource> provider, Provider<Moshi> provider2, Provider<RemoteSource> provider3) {
        this.dataProvider = provider;
        this.configProvider = provider2;
        this.remoteProvider = provider3;
    }

    @Override
    public final Object get() {
        ApiDataSource data = this.dataProvider.get();
        Moshi config = this.configProvider.get();
        RemoteSource remote = this.remoteProvider.get();
        return new CaiRepositoryImpl(data, config, remote);
    }
}
