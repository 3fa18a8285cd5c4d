/*
 * Builds, by kind, a MobileStatsFetcher for kind 0 or a FolderRenameHandler3 for any other kind.
 * Both branches read first and then second once per get and create a new object. Untyped providers
 * that do not match kind fail with ClassCastException.
 */
package app.mail.analytics;

import app.files.NameResolver;

import app.ids.TokenCodec;

import app.mail.handler.FolderRenameHandler3;

import okhttp3.OkHttpClient;

import service.DataPreload;

public final class SwitchingProvider implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:

                TokenCodec tokenCodec = (TokenCodec) this.first.get();
                NameResolver nameResolver = (NameResolver) this.second.get();
                return new FolderRenameHandler3(tokenCodec, nameResolver);
            case 0:
                // The DataPreload from first becomes the first constructor argument and the
                // OkHttpClient from second the second.
                DataPreload httpClient = (DataPreload) this.first.get();
                OkHttpClient baseUrl = (OkHttpClient) this.second.get();
                return new MobileStatsFetcher(httpClient, baseUrl);
        }
    }

    public final int kind;
}
