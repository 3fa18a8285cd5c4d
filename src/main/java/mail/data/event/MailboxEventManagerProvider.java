/*
 * Creates a new DataMailboxEventManager on every get call. It pulls a coroutine scope, a key-value
 * storage mapper, an upgrade controller, an account manager and a mail store from five injected
 * providers.
 */
package mail.data.event;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.factory3.MailStore;
import app.upgrade.UpgradeController;

public final class MailboxEventManagerProvider implements javax.inject.Provider {
	public final javax.inject.Provider listenerProvider;
	public final javax.inject.Provider<KeyValueStorageMapper> mailboxEventsProvider;
	public final javax.inject.Provider validatorProvider;
	public final javax.inject.Provider settingsProvider;
	public final javax.inject.Provider<MailStore> mailServiceProvider;

	public MailboxEventManagerProvider(
		javax.inject.Provider listenerProvider, javax.inject.Provider mailboxEventsProvider,
		javax.inject.Provider validatorProvider, javax.inject.Provider settingsProvider,
		javax.inject.Provider mailServiceProvider) {

		this.listenerProvider = listenerProvider;
		this.mailboxEventsProvider = mailboxEventsProvider;
		this.validatorProvider = validatorProvider;
		this.settingsProvider = settingsProvider;
		this.mailServiceProvider = mailServiceProvider;
	}

	@Override
	public final Object get() {

		// Field names do not match what the providers yield: listenerProvider gives the scope,
		// validatorProvider the upgrade controller and settingsProvider the account manager. These
		// raw providers are cast, so a wrong binding fails here with ClassCastException.
		CoroutineScope scope = (CoroutineScope) listenerProvider.get();
		KeyValueStorageMapper storageMapper = mailboxEventsProvider.get();
		UpgradeController upgradeController = (UpgradeController) validatorProvider.get();
		DataAccountManagerApi accountManager = (DataAccountManagerApi) settingsProvider.get();
		MailStore mailStore = mailServiceProvider.get();
		// Nothing is cached, so each call returns a distinct manager.
		return new DataMailboxEventManager(scope, storageMapper, upgradeController, accountManager, mailStore);
	}

}
