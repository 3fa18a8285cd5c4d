/*
 * Supplies a new ChangeMapper on each get() call, built from the DispatcherSet and
 * NotifyCloudFacade that the two injected providers yield at that moment.
 */
package app.notify2;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;

import notify.facade.NotifyCloudFacade;

public final class SyncCommandFactory implements Provider {

    public final Provider<DispatcherSet> executorProvider;

    public final Provider<NotifyCloudFacade> repositoryProvider;

    public SyncCommandFactory(
            final Provider<DispatcherSet> executorProvider,
            final Provider<NotifyCloudFacade> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so two results share instances only if the
        // providers return shared ones.
        return new ChangeMapper(executorProvider.get(), repositoryProvider.get());
    }

}
