package app.notify2;

import G4.g_2;

import notify.facade.NotifyCloudFacade;

/**
 * Builds a new query on every call, with no caching.
 */
public final class NotifyCloudEventQueryFactory implements g_2 {

    public final g_2<NotifyCloudFacade> repositoryProvider;

    public NotifyCloudEventQueryFactory(final g_2<NotifyCloudFacade> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new NotifyCloudEventQuery(repositoryProvider.get());
    }

}
