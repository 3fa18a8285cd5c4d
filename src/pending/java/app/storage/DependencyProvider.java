package app.storage;

import android.content.Context;

import app.concurrent.DispatcherSet;
import language.LanguageManager;
import locale.LocaleUseCase;

/**
 * The constructor chosen sets kind: 0 builds StorageCheckUseCase, 1 builds LocaleUseCase.
 * context.s must hold a Context.
 */
public final class DependencyProvider implements G4.g_2 {
    public final int kind;
    public final G4.d_2 context;
    public final G4.g_2 dependencyA;
    public final G4.g_2 dependencyB;

    public DependencyProvider(G4.d_2 context, G4.g_2 dependencyA, G4.g_2 dependencyB) {
        this.kind = 0;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.context = context;
    }

    /**
     * Here B arrives before A. dependencyB must stay a G4.b_2 because get() casts it.
     */
    public DependencyProvider(G4.d_2 context, G4.b_2 dependencyB, G4.g_2 dependencyA) {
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
                Context context = (Context) this.context.s;
                StorageCheckUseCase storageCheckUseCase = new StorageCheckUseCase(packageName, dispatcherSet, context);
                return storageCheckUseCase;
        }
        Context ctx = (Context) this.context.s;
        Object coroutineScopes = ((G4.b_2) this.dependencyB).get();
        D5.L_2 coroutineScope = ((D5.L_2) coroutineScopes);
        Object locProvider = this.dependencyA.get();
        LanguageManager langManager = ((LanguageManager) locProvider);
        LocaleUseCase localeUseCase = new LocaleUseCase(ctx, coroutineScope, langManager);
        return localeUseCase;
    }
}
