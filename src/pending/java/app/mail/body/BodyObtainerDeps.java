package app.mail.body;

import G4.g_2;
import app.concurrent.DispatcherSet;
import app.session.SessionState;

/**
 * The loader factory calls get() on each provider every time it builds a loader. It never caches
 * the result.
 */
public final class BodyObtainerDeps {
    public final g_2<DispatcherSet> bodyStoreProvider;
    public final g_2<BodyProcessor> processorProvider;
    public final g_2<SessionState> sessionProvider;

    public BodyObtainerDeps(g_2 bodyStoreProvider, g_2 processorProvider, g_2 sessionProvider) {
        this.bodyStoreProvider = bodyStoreProvider;
        this.processorProvider = processorProvider;
        this.sessionProvider = sessionProvider;
    }
}
