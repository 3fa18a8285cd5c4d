/*
 * Builds a CommonLanguageManager from four providers: the context, the coroutine scope, the
 * DispatcherSet and the set of LanguageInitializer instances. get() asks each provider when it is
 * called and constructs a new manager every time, and each new manager starts collecting every
 * initializer's trigger again.
 */
package language;

import android.content.Context;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class CommonLanguageManagerFactory implements Provider {
    public final dagger.internal.InstanceFactory module;
    public final javax.inject.Provider scopeProvider;
    public final Provider<DispatcherSet> storeProvider;
    public final SetFactory setProvider;

    public CommonLanguageManagerFactory(final dagger.internal.InstanceFactory module,
                                        final javax.inject.Provider scopeProvider,
                                        final Provider storeProvider,
                                        final SetFactory setProvider) {

        this.module = module;
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {

        // These casts expect module to yield a Context and scopeProvider a CoroutineScope; any
        // other type fails here with ClassCastException.
        final Context context = (Context) this.module.get();
        final CoroutineScope namedScope = (CoroutineScope) this.scopeProvider.get();
        final DispatcherSet dispatcherSet = this.storeProvider.get();
        final Set<LanguageInitializer> setLanguageInitializer = this.setProvider.get();

        return new CommonLanguageManager(context, namedScope, dispatcherSet, setLanguageInitializer);
    }
}
