/*
 * Builds DataFileUploader instances from four providers held in fields: settings, network, client
 * and endpoint. Each provider is only read when get runs, not when the factory is built.
 */
package upload;

import C4.H_2;

import service.DataPreload;

import G4.g_2;

import app.cooldown.RetryPolicy;

import ri.v_2;

public final class DataFileUploaderFactory implements g_2 {
    public final g_2<DataPreload> settingsProvider;
    public final g_2<H_2> networkProvider;
    public final g_2<v_2> clientProvider;
    public final g_2<RetryPolicy> endpointProvider;

    public DataFileUploaderFactory(g_2<DataPreload> settingsProvider,
                                   g_2<H_2> networkProvider,
                                   g_2<v_2> clientProvider,
                                   g_2<RetryPolicy> endpointProvider)
    {
        super();
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
    }

    /**
     * Reads the four providers in field order and passes their values to the DataFileUploader
     * constructor in the same order. Nothing is cached, so each call builds a new uploader,
     * although the providers may hand back shared values.
     */
    @Override
    public final Object get() {
        return new DataFileUploader(this.settingsProvider.get(), this.networkProvider.get(), this.clientProvider.get(),
                this.endpointProvider.get());
    }
}
