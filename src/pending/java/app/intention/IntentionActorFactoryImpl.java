package app.intention;

import app.factory3.MailStore;

import inject.Provider2;

import mailbox.MailboxScope;

import providers.ProviderHolder;

public final class IntentionActorFactoryImpl implements IntentionActorFactory {
	public final ProviderHolder provider;

	public IntentionActorFactoryImpl(ProviderHolder provider) {
		this.provider = provider;
	}

	@Override
	public final IntentionActor create(long id, MailboxScope mailboxScope) {
		// A MailStore is fetched from the provider on every create call. provider must hold a
		// Provider2, or the cast throws.
		MailStore mailStore = (MailStore)((Provider2)this.provider.provider).get();
		return new IntentionActor(id, mailboxScope, mailStore);
	}

}
