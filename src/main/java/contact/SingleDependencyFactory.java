/*
 * Creates a new ContactSession around the ContactFacade its provider returns, once per get() call
 * with no caching. The result is typed Object, so callers must cast it.
 */
package contact;

import javax.inject.Provider;

import app.mail.facade.ContactFacade;

public final class SingleDependencyFactory implements Provider {
    public final Provider<ContactFacade> dependencyProvider;

    public SingleDependencyFactory(Provider<ContactFacade> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ContactFacade dependency = dependencyProvider.get();
        return new ContactSession(dependency);
    }
}
