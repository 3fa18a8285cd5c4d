package conflictresolution;

import G4.g_2;

import app.userrequest.collapse.Collapser;

import mail.modification.merge.ModificationMerger;

/**
 * Builds a new DefaultConflictResolver on every get(), asking both providers for a collapser and a
 * merger each time.
 */
public final class DefaultConflictResolverFactory implements g_2 {
    public final g_2<Collapser> resolverProvider;
    public final g_2<ModificationMerger> detectorProvider;

    public DefaultConflictResolverFactory(g_2<Collapser> resolverProvider, g_2<ModificationMerger> detectorProvider) {
        this.resolverProvider = resolverProvider;
        this.detectorProvider = detectorProvider;
    }

    @Override
    public final Object get() {
        return new DefaultConflictResolver(this.resolverProvider.get(), this.detectorProvider.get());
    }
}
