/*
 * Creates a fresh ItemQuery on every get() call, handing it whatever NotifyCloudFacade the wrapped
 * provider returns at that moment.
 */
package app.notify2;

import javax.inject.Provider;

import notify.facade.NotifyCloudFacade;

public final class ItemQueryFactory implements Provider {

    public final Provider<NotifyCloudFacade> repositoryProvider;

    public ItemQueryFactory(final Provider<NotifyCloudFacade> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ItemQuery(repositoryProvider.get());
    }

}
