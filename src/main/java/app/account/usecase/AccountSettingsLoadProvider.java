/*
 * Creates one of two unrelated objects from the same pair of injected providers, chosen by the
 * kind fixed at construction. The providers are untyped, so each one must supply the type that the
 * chosen kind casts to.
 */
package app.account.usecase;

import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;
import app.files.NameResolver;
import app.ids.TokenCodec;
import app.mail.handler.FolderAddHandler;

public final class AccountSettingsLoadProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider dependencyProvider;
    public final javax.inject.Provider settingsProvider;

    public AccountSettingsLoadProvider(javax.inject.Provider provider2, javax.inject.Provider provider22, int i) {
        this.kind = i;
        this.dependencyProvider = provider2;
        this.settingsProvider = provider22;
    }

    // Builds the object selected by kind.
    @Override
    public final Object get() {
        // Kind 0 reads a DispatcherSet and an AuthorizationApi. Any other value, negative
        // included, reads a TokenCodec and a NameResolver for FolderAddHandler. A provider of the
        // wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return new AccountSettingsLoadAction((DispatcherSet) this.dependencyProvider.get(), (AuthorizationApi) this.settingsProvider.get());
            default:
                return new FolderAddHandler((TokenCodec) this.dependencyProvider.get(), (NameResolver) this.settingsProvider.get());
        }
    }
}
