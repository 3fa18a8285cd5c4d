/*
 * Builds each UserRequestActor by taking one instance from every provider in ActorDependencies and
 * passing them along with the caller's id, scope and batch handler.
 */
package app.sync9;

import com.squareup.moshi.Moshi;

import app.cooldown.ConnectionAwareCooldownFactory;

import app.factory3.MailApi;

import app.factory3.MailStore;

import app.draft.sender.DraftSender2;

import kotlinx.coroutines.CoroutineScope;

public final class ActorFactoryImpl implements ActorFactory {
    
    public final ActorDependencies dependencies;
    
    public ActorFactoryImpl(ActorDependencies actorDependencies) {
        this.dependencies = actorDependencies;
    }
    
    @Override 
    public final UserRequestActor create(long id, CoroutineScope scope, BatchHandler batchHandler) {
        // The providers are read on every create call, so whether actors share instances depends
        // on how each Provider is bound.
        final ActorDependencies actorDependencies = dependencies;
        final Moshi moshi = actorDependencies.storageProvider.get();
        final ConnectionAwareCooldownFactory request2 = actorDependencies.mailboxProvider.get();
        final MailApi api = actorDependencies.requestProvider.get();
        final MailStore mailStore = actorDependencies.syncProvider.get();
        final DraftSender2 draftSender2 = actorDependencies.clockProvider.get();
        // The argument order follows UserRequestActor's constructor: id, scope and handler, then
        // Moshi, ConnectionAwareCooldownFactory, MailApi, MailStore and DraftSender2.
        return new UserRequestActor(id, scope, batchHandler, moshi, request2, api, mailStore, draftSender2);
    }
}
