/*
 * Chooses what to build from a kind fixed at construction, using two untyped providers. Kind 0
 * reads a DispatcherSet and an AuthorizationApi and returns a new PageFilterUseCase. Any other
 * kind returns a DefaultRequestOptimizer over the maps from both providers. Each get builds a new
 * object.
 */
package app.account.usecase;

import java.util.Map;

import app.auth2.AuthorizationApi;

import app.concurrent.DispatcherSet;

import userrequests.DefaultRequestOptimizer;

public final class SwitchingProvider implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Every other kind needs both providers to also be dagger.internal.MapFactory yielding a Map, or the casts
            // throw.
            default:

                // The map from first is read before the map from second, and the optimizer
                // receives them in that order.
                Map firstMap = ((dagger.internal.MapFactory) this.first).get();
                Map secondMap = ((dagger.internal.MapFactory) this.second).get();
                return new DefaultRequestOptimizer(firstMap, secondMap);
            case 0:
                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                AuthorizationApi authorizationApi = (AuthorizationApi) this.second.get();
                return new PageFilterUseCase(dispatchers, authorizationApi);
        }
    }

    public final int kind;
}
