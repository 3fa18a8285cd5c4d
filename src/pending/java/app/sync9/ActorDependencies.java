package app.sync9;

import C4.H_2;

import app.cooldown.CooldownManager;

import app.factory3.MailApi;

import app.factory3.MailStore;

import app.draft.sender.DraftSender2;

import app.provider.Provider2;

/**
 * Providers are known by their type parameter, not their field name. For example, mailboxProvider
 * supplies CooldownManager and clockProvider supplies DraftSender2.
 */
public final class ActorDependencies {
    
    public final Provider2<H_2> storageProvider;
    public final Provider2<CooldownManager> mailboxProvider;
    public final Provider2<MailApi> requestProvider;
    public final Provider2<MailStore> syncProvider;
    public final Provider2<DraftSender2> clockProvider;
    
    public ActorDependencies(
            Provider2<H_2> storageProvider, 
            Provider2<CooldownManager> mailboxProvider, 
            Provider2<MailApi> requestProvider, 
            Provider2<MailStore> syncProvider, 
            Provider2<DraftSender2> clockProvider) {
        this.storageProvider = storageProvider;
        this.mailboxProvider = mailboxProvider;
        this.requestProvider = requestProvider;
        this.syncProvider = syncProvider;
        this.clockProvider = clockProvider;
    }
}
