/*
 * Creates a new ColorFetchCache on every get(), fetching the ContactFacade from its provider each
 * time. Results share a facade only if the provider returns a shared one.
 */
package contact;

import javax.inject.Provider;

import app.mail.facade.ContactFacade;

public final class ColorFetchCacheFactory implements Provider {
    public final Provider<ContactFacade> dependencyProvider;

    public ColorFetchCacheFactory(Provider<ContactFacade> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ContactFacade dependency = dependencyProvider.get();
        return new ColorFetchCache(dependency);
    }
}
