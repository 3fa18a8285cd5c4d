/*
 * Groups the five injected providers that ActorFactoryImpl reads to build each UserRequestActor.
 * Nothing is fetched here; the providers are only stored.
 */
package app.sync9;

import com.squareup.moshi.Moshi;

import app.cooldown.ConnectionAwareCooldownFactory;

import app.factory3.MailApi;

import app.factory3.MailStore;

import app.draft.sender.DraftSender2;

import javax.inject.Provider;

/**
 * Providers are known by their type parameter, not their field name. For example, mailboxProvider
 * supplies ConnectionAwareCooldownFactory and clockProvider supplies DraftSender2.
 */
public final class ActorDependencies {
    
    /**
     * Supplies the Moshi instance, which ActorFactoryImpl passes as the actor's fourth constructor
     * argument.
     */
    public final Provider<Moshi> storageProvider;
    public final Provider<ConnectionAwareCooldownFactory> mailboxProvider;
    /**
     * Yields the MailApi that the actor receives, and syncProvider below yields its MailStore.
     */
    public final Provider<MailApi> requestProvider;
    public final Provider<MailStore> syncProvider;
    public final Provider<DraftSender2> clockProvider;
    
    public ActorDependencies(
            Provider<Moshi> storageProvider, 
            Provider<ConnectionAwareCooldownFactory> mailboxProvider, 
            Provider<MailApi> requestProvider, 
            Provider<MailStore> syncProvider, 
            Provider<DraftSender2> clockProvider) {
        this.storageProvider = storageProvider;
        this.mailboxProvider = mailboxProvider;
        this.requestProvider = requestProvider;
        this.syncProvider = syncProvider;
        this.clockProvider = clockProvider;
    }
}
