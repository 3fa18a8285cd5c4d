/*
 * Builds a CaiRepositoryImpl from a data source, a config value and a remote source, each taken
 * from its own held object when get is called.
 */
package app.cai;

import C4.H_2;

import G4.g_2;

import app.remote.RemoteSource;

import service.ApiDataSource;

public final class CaiRemoteApiProvider implements g_2 {

    public final g_2<ApiDataSource> dataProvider;
    public final g_2<H_2> configProvider;
    public final g_2<RemoteSource> remoteProvider;

    public CaiRemoteApiProvider(g_2<ApiDataSource> provider, g_2<H_2> provider2, g_2<RemoteSource> provider3) {
        this.dataProvider = provider;
        this.configProvider = provider2;
        this.remoteProvider = provider3;
    }

    @Override
    public final Object get() {
        ApiDataSource data = this.dataProvider.get();
        H_2 config = this.configProvider.get();
        RemoteSource remote = this.remoteProvider.get();
        return new CaiRepositoryImpl(data, config, remote);
    }
}
