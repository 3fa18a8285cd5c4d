package presentation.identities;

import G4.g_2;

/**
 * IdentityViewModelFactory casts two of these providers to concrete types, so they must be those
 * types.
 */
public final class IdentityDependencies {
    public final g_2 repositoryProvider;
    public final g_2 interactorProvider;
    public final g_2 coordinatorProvider;

    public IdentityDependencies(g_2 repositoryProvider, g_2 interactorProvider, g_2 coordinatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.coordinatorProvider = coordinatorProvider;
    }
}
