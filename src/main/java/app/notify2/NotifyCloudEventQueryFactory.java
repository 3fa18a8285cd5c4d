/*
 * Returns a new NotifyCloudEventQuery on each get() call, each built with the NotifyCloudFacade
 * that the wrapped provider yields at that call.
 */
package app.notify2;

import javax.inject.Provider;

import notify.facade.NotifyCloudFacade;

public final class NotifyCloudEventQueryFactory implements Provider {

    public final Provider<NotifyCloudFacade> repositoryProvider;

    public NotifyCloudEventQueryFactory(final Provider<NotifyCloudFacade> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new NotifyCloudEventQuery(repositoryProvider.get());
    }

}
