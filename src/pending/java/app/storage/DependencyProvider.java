package app.storage;

import android.content.Context;

import app.concurrent.DispatcherSet;
import language.LanguageManager;
import locale.LocaleUseCase;

/**
 * The constructor chosen sets kind: 0 builds StorageCheckUseCase, 1 builds LocaleUseCase.
 * context.s must hold a Context.
 */
public final class DependencyProvider implements javax.inject.Provider {
    public final int kind;
    public final dagger.internal.InstanceFactory context;
    public final javax.inject.Provider dependencyA;
    public final javax.inject.Provider dependencyB;

    public DependencyProvider(dagger.internal.InstanceFactory context, javax.inject.Provider dependencyA, javax.inject.Provider dependencyB) {
        this.kind = 0;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.context = context;
    }

    /**
     * Here B arrives before A. dependencyB must stay a G4.b_2 because get() casts it.
     */
    public DependencyProvider(dagger.internal.InstanceFactory context, dagger.internal.Factory dependencyB, javax.inject.Provider dependencyA) {
        this.kind = 1;
        this.context = context;
        this.dependencyB = dependencyB;
        this.dependencyA = dependencyA;
    }

    @Override
    public Object get() {
        // Every kind other than 0 takes the LocaleUseCase path. Each call builds a new instance.
        switch (this.kind) {
            case 0:
                Object packageNameValue = this.dependencyA.get();
                String packageName = (String) packageNameValue;
                DispatcherSet dispatcherSet = ((DispatcherSet) this.dependencyB.get());
                Context context = (Context) this.context.get();
                StorageCheckUseCase storageCheckUseCase = new StorageCheckUseCase(packageName, dispatcherSet, context);
                return storageCheckUseCase;
        }
        Context ctx = (Context) this.context.get();
        Object coroutineScopes = ((javax.inject.Provider) this.dependencyB).get();
        kotlinx.coroutines.CoroutineScope coroutineScope = ((kotlinx.coroutines.CoroutineScope) coroutineScopes);
        Object locProvider = this.dependencyA.get();
        LanguageManager langManager = ((LanguageManager) locProvider);
        LocaleUseCase localeUseCase = new LocaleUseCase(ctx, coroutineScope, langManager);
        return localeUseCase;
    }
}
