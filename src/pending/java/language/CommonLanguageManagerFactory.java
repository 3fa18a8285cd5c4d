package language;

import android.content.Context;

import app.concurrent.DispatcherSet;

import D5.L_2;

import G4.g_2;
import G4.h_2;

import java.util.Set;

/**
 * Every get() builds a new CommonLanguageManager from freshly fetched dependencies. Each instance
 * therefore subscribes to the initializer triggers again and starts from its own locale read.
 */
public final class CommonLanguageManagerFactory implements g_2 {
    public final G4.d_2 module;
    public final G4.b_2 scopeProvider;
    public final g_2<DispatcherSet> storeProvider;
    public final h_2 setProvider;

    public CommonLanguageManagerFactory(final G4.d_2 module,
                                        final G4.b_2 scopeProvider,
                                        final g_2 storeProvider,
                                        final h_2 setProvider) {

        this.module = module;
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {

        // module.s is cast to Context without a check, so a value of any other type fails here.
        final Context context = (Context) this.module.s;
        final L_2 namedScope = (L_2) this.scopeProvider.get();
        final DispatcherSet dispatcherSet = this.storeProvider.get();
        final Set<LanguageInitializer> setLanguageInitializer = (Set) this.setProvider.get();

        CommonLanguageManager commonLanguageManager = new CommonLanguageManager(context, namedScope, dispatcherSet, setLanguageInitializer);
        return commonLanguageManager;
    }
}
