package app.intention;

import app.factory3.MailStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import providers.ProviderHolder;

public final class IntentionActorFactoryImpl implements IntentionActorFactory {
	public final ProviderHolder provider;

	public IntentionActorFactoryImpl(ProviderHolder provider) {
		this.provider = provider;
	}

	@Override
	public final IntentionActor create(long id, CoroutineScope mailboxScope) {
		// A MailStore is fetched from the provider on every create call. provider must hold a
		// Provider, or the cast throws.
		MailStore mailStore = (MailStore)this.provider.provider.get();
		return new IntentionActor(id, mailboxScope, mailStore);
	}

}
