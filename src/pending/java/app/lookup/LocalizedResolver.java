package app.lookup;

import app.account.DataAccountManagerApi;
import app.renrafen.CoordinatorCreator;

import async.Resumable;

import lazyload.DeferredInstance;

import results.ValueResult;

public final class LocalizedResolver implements Resolver {
    public final DataAccountManagerApi valueSource;
    public final DeferredInstance<CoordinatorCreator> resolverProvider;

    public LocalizedResolver(DataAccountManagerApi valueSource, DeferredInstance<CoordinatorCreator> resolverProvider) {
        this.valueSource = valueSource;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object resolve(String s, Resumable cont) {
        // The selected id is read once per call, so a later change does not affect a resolve
        // already started.
        Long l = (Long) valueSource.selectedId().getValue();
        // With no selected id, the result is a null value and the coordinator creator is never
        // fetched.
        if (l == null) {
            return new ValueResult(null);
        } else {
            return resolverProvider.get().createCoordinator(l, cont, s);
        }
    }
}
