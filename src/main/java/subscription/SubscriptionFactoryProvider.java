/*
 * Builds a new SubscriptionFactory on each get(), reading the dispatcher set and the error
 * listener set from the injected providers.
 */
package subscription;

import app.callback.ErrorListener;
import app.concurrent.DispatcherSet;

import javax.inject.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class SubscriptionFactoryProvider implements Provider {

    public final Provider<DispatcherSet> dispatcherProvider;
    public final SetFactory listenersProvider;

    public SubscriptionFactoryProvider(
            Provider dispatcherProvider,
            SetFactory listenersProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet mailAccount = dispatcherProvider.get();
        // The value from SetFactory is cast to a set of ErrorListener; an empty set gives a
        // factory whose scopes report exceptions to no one.
        Set<ErrorListener> errorListeners = (Set<ErrorListener>) listenersProvider.get();
        return new SubscriptionFactory(mailAccount, errorListeners);
    }
}
