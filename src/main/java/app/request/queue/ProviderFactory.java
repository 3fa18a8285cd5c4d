/*
 * Builds a RevisionActor for a user id and mailbox scope. On every create call it calls get on
 * each provider in the ProviderSet to obtain a ChangeWeight, a WeightCalculator and the repeater
 * factory.
 */
package app.request.queue;

import kotlinx.coroutines.CoroutineScope;

public final class ProviderFactory implements RepeaterCreator {
    public final ProviderSet dependencies;

    public ProviderFactory(ProviderSet dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final RevisionActor create(
            long userId,
            CoroutineScope mailboxScope,
            RevisionActorCallbacks callbacks
    ) {
        // The session source's value is cast to ExtensionRequestRepeater.Factory, so any other
        // object there fails with ClassCastException.
        return new RevisionActor(
                userId,
                mailboxScope,
                callbacks,
                dependencies.cacheProvider.get(),
                dependencies.settingsProvider.get(),
                ((ExtensionRequestRepeater.Factory) dependencies.sessionSource.get())
        );
    }
}
