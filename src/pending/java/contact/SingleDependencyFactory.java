package contact;

import G4.g_2;

import app.mail.facade.ContactFacade;

/**
 * Asks the provider on every get() and wraps the result in a new ContactSession.
 */
public final class SingleDependencyFactory implements g_2 {
    public final g_2<ContactFacade> dependencyProvider;

    public SingleDependencyFactory(g_2<ContactFacade> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ContactFacade dependency = dependencyProvider.get();
        return new ContactSession(dependency);
    }
}
