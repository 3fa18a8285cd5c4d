/*
 * Builds one of two unrelated objects, chosen by the kind fixed at construction. Kind 0 yields a
 * LockLongCipherOperation from a DispatcherSet and a CryptoService. Any other kind yields a
 * DownloadFlowSource from a DownloadSink and a FileRegistry.
 */
package app.lock;

import app.attachment.counter.FileRegistry;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

import data.file.publish.DownloadFlowSource;

import data.file.publish.DownloadSink;

public final class LockFactoryProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;
    public final javax.inject.Provider otherSource;

    public LockFactoryProvider(javax.inject.Provider provider2, javax.inject.Provider provider22, int i2) {
        this.kind = i2;
        this.source = provider2;
        this.otherSource = provider22;
    }

    @Override // javax.inject.Provider
    public Object get() {
        switch (this.kind) {
            case 0:
                DispatcherSet dispatcherSet = (DispatcherSet) this.source.get();
                CryptoService cryptoService = (CryptoService) this.otherSource.get();
                return new LockLongCipherOperation(dispatcherSet, cryptoService);
            // Every kind other than 0, including negative values, lands here. Raw providers of the
            // wrong type fail with ClassCastException inside get, not at construction.
            default:
                DownloadSink downloadSink = (DownloadSink) this.source.get();
                FileRegistry fileRegistry = (FileRegistry) this.otherSource.get();
                return new DownloadFlowSource(downloadSink, fileRegistry);
        }
    }
}
