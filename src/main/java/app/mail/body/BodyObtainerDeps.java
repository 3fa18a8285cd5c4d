/*
 * Holds the three providers that BodyLoaderFactory draws from when building a loader: a
 * DispatcherSet, a BodyProcessor and a two-argument function.
 */
package app.mail.body;

import javax.inject.Provider;
import app.concurrent.DispatcherSet;

public final class BodyObtainerDeps {
    public final Provider<DispatcherSet> bodyStoreProvider;
    public final Provider<BodyProcessor> processorProvider;
    public final Provider<kotlin.jvm.functions.Function2> sessionProvider;

    public BodyObtainerDeps(Provider bodyStoreProvider, Provider processorProvider, Provider sessionProvider) {
        this.bodyStoreProvider = bodyStoreProvider;
        this.processorProvider = processorProvider;
        this.sessionProvider = sessionProvider;
    }
}
