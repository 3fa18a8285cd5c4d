/*
 * Provider whose kind field picks what get builds. Kind 0 makes a StreamLoader from a
 * DispatcherSet and a FileFacade; every other kind makes a CommonClipboard from a CoroutineScope
 * and the value held by a ContextProvider. Both providers are untyped, so each kind depends on the
 * caller supplying providers whose objects match the casts in its branch.
 */
package app.file.usecase;

import app.clipboard.CommonClipboard;
import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import app.di.ContextProvider;
import javax.inject.Provider;
import app.file.FileFacade;


public final class LoaderFactory implements Provider {

    public final Provider firstProvider;
    /**
     * Chooses the branch taken in get and is fixed at construction.
     */
    public final int kind;
    public final Provider secondProvider;

    public LoaderFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 needs a dagger.internal.Provider and a ContextProvider, or the
        // casts throw.
        switch (this.kind) {
            case 0: {
                // Both providers are asked again on each call, so every get returns a new
                // StreamLoader.
                return new StreamLoader(
                        (DispatcherSet) this.firstProvider.get(),
                        (FileFacade) this.secondProvider.get()
                );
            }
            default: {
                return new CommonClipboard(
                        (CoroutineScope) ((dagger.internal.Provider) this.firstProvider).get(),
                        ((ContextProvider) this.secondProvider).value
                );
            }
        }
    }
}
