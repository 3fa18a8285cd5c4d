package app.account.usecase;

import java.util.Map;

import app.auth2.AuthorizationApi;

import app.concurrent.DispatcherSet;

import userrequests.DefaultRequestOptimizer;

/**
 * kind selects what get() builds. Kind 0 needs a DispatcherSet and AuthorizationApi pair.
 */
public final class SwitchingProvider implements G4.g_2 {
    public final G4.g_2 first;

    public final G4.g_2 second;

    public SwitchingProvider(G4.g_2 source, G4.g_2 second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Every other kind needs both providers to also be G4.e_2 yielding a Map, or the casts
            // throw.
            default:

                Map firstMap = (Map) ((G4.e_2) this.first).get();
                Map secondMap = (Map) ((G4.e_2) this.second).get();
                return new DefaultRequestOptimizer(firstMap, secondMap);
            case 0:
                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                AuthorizationApi authorizationApi = (AuthorizationApi) this.second.get();
                return new PageFilterUseCase(dispatchers, authorizationApi);
        }
    }

    public final int kind;
}
