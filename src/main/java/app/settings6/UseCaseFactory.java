/*
 * Serves two wirings from one class, chosen by kind. With kind 0 it reads a DispatcherSet and an
 * ImnRepository from the two providers and builds an AccountFileUseCase. With any other kind it
 * casts the providers themselves to the local and server retriever factory providers, then returns
 * a two-element list of their factories.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;
import app.preview.retrieval.LocalPreviewRetrieverFactory;
import app.preview.retrieval.LocalRetrieverFactoryProvider;
import app.preview.retrieval.PreviewRetrieverFactory;
import app.preview.retrieval.ServerPreviewRetrieverFactory;
import app.preview.retrieval.ServerRetrieverFactoryProvider;

public final class UseCaseFactory implements javax.inject.Provider {

    public final int kind;

    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * The parameter names fit kind 0 only. For other kinds the same slots must carry the local and
     * server retriever factory providers.
     */
    public UseCaseFactory(javax.inject.Provider accountProvider, javax.inject.Provider fileProvider, int type) {
        this.kind = type;
        this.firstProvider = accountProvider;
        this.secondProvider = fileProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider fileRepositoryProvider = this.secondProvider;
        javax.inject.Provider accountProvider = this.firstProvider;
        switch (kind) {
            case 0:
                DispatcherSet accountProvider1 = (DispatcherSet) accountProvider.get();
                ImnRepository fileRepositoryProvider1 = (ImnRepository) fileRepositoryProvider.get();
                return new AccountFileUseCase(accountProvider1, fileRepositoryProvider1);
            default:
                // Here the provider objects themselves are cast, not their values. Other provider
                // types with a non-zero kind throw ClassCastException.
                LocalRetrieverFactoryProvider first = (LocalRetrieverFactoryProvider) accountProvider;
                ServerRetrieverFactoryProvider second = (ServerRetrieverFactoryProvider) fileRepositoryProvider;
                // The list holds the local factory first and the server factory second.
                return kotlin.collections.CollectionsKt.listOf(new PreviewRetrieverFactory[]{(LocalPreviewRetrieverFactory) first.get(), (ServerPreviewRetrieverFactory) second.get()});
        }
    }
}
