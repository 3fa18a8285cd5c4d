/*
 * Holds the three raw injection providers that IdentityViewModelFactory reads to build an
 * IdentitiesViewModel; that factory calls get() on each and casts the result.
 */
package presentation.identities;

import javax.inject.Provider;

public final class IdentityDependencies {
    public final Provider repositoryProvider;
    public final Provider interactorProvider;
    public final Provider coordinatorProvider;

    public IdentityDependencies(Provider repositoryProvider, Provider interactorProvider, Provider coordinatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.coordinatorProvider = coordinatorProvider;
    }
}
