package subscription;

import app.callback.ErrorListener;
import app.concurrent.DispatcherSet;

import G4.g_2;
import G4.h_2;

import java.util.Set;

public final class SubscriptionFactoryProvider implements g_2 {

    public final g_2<DispatcherSet> dispatcherProvider;
    public final h_2 listenersProvider;

    public SubscriptionFactoryProvider(
            g_2 dispatcherProvider,
            h_2 listenersProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.listenersProvider = listenersProvider;
    }

    /**
     * Builds a new SubscriptionFactory on every call, asking both providers again each time
     * instead of reusing earlier results.
     */
    @Override
    public final Object get() {
        DispatcherSet mailAccount = dispatcherProvider.get();
        // The cast is unchecked, so a wrong element type fails only when a listener is used.
        Set<ErrorListener> errorListeners = (Set<ErrorListener>) listenersProvider.get();
        return new SubscriptionFactory(mailAccount, errorListeners);
    }
}
