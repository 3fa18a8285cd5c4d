/*
 * Provider that builds a StorageCheckUseCase from a package name, a DispatcherSet and a Context
 * held by an InstanceFactory.
 */
package app.storage;

import android.content.Context;

import app.concurrent.DispatcherSet;
import language.LanguageManager;

/**
 * Builds StorageCheckUseCase.
 * context.s must hold a Context.
 */
public final class DependencyProvider implements javax.inject.Provider {
    public final int kind;
    public final dagger.internal.InstanceFactory context;
    public final javax.inject.Provider dependencyA;
    public final javax.inject.Provider dependencyB;

    public DependencyProvider(dagger.internal.InstanceFactory context, javax.inject.Provider dependencyA, javax.inject.Provider dependencyB) {
        // The only constructor sets kind to 0, so get() never reaches the IllegalStateException.
        this.kind = 0;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.context = context;
    }

    @Override
    public Object get() {
        // Each call builds a new instance.
        switch (this.kind) {
            case 0:
                // dependencyA must yield a String and dependencyB a DispatcherSet; any other type
                // fails its cast with ClassCastException.
                Object packageNameValue = this.dependencyA.get();
                String packageName = (String) packageNameValue;
                DispatcherSet dispatcherSet = ((DispatcherSet) this.dependencyB.get());
                Context context = (Context) this.context.get();
                return new StorageCheckUseCase(packageName, dispatcherSet, context);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
