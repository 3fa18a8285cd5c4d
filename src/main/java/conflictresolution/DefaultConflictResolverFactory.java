/*
 * Provider that builds a new DefaultConflictResolver on every get call, taking a Collapser from
 * resolverProvider and a ModificationMerger from detectorProvider at that moment rather than at
 * construction.
 */
package conflictresolution;

import javax.inject.Provider;

import app.userrequest.collapse.Collapser;

import mail.modification.merge.ModificationMerger;

public final class DefaultConflictResolverFactory implements Provider {
    public final Provider<Collapser> resolverProvider;
    public final Provider<ModificationMerger> detectorProvider;

    public DefaultConflictResolverFactory(Provider<Collapser> resolverProvider, Provider<ModificationMerger> detectorProvider) {
        this.resolverProvider = resolverProvider;
        this.detectorProvider = detectorProvider;
    }

    @Override
    public final Object get() {
        return new DefaultConflictResolver(this.resolverProvider.get(), this.detectorProvider.get());
    }
}
