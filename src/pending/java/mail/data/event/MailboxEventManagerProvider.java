package mail.data.event;

import D5.L_2;

import app.account.DataAccountManagerApi;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.factory3.MailStore;
import app.upgrade.UpgradeController;

/**
 * Builds a new DataMailboxEventManager on every get(). Nothing is cached here.
 */
public final class MailboxEventManagerProvider implements G4.g_2 {
	public final G4.b_2 listenerProvider;
	public final G4.g_2<KeyValueStorageMapper> mailboxEventsProvider;
	public final G4.b_2 validatorProvider;
	public final G4.b_2 settingsProvider;
	public final G4.g_2<MailStore> mailServiceProvider;

	public MailboxEventManagerProvider(
		G4.b_2 listenerProvider, G4.g_2 mailboxEventsProvider,
		G4.b_2 validatorProvider, G4.b_2 settingsProvider,
		G4.g_2 mailServiceProvider) {

		this.listenerProvider = listenerProvider;
		this.mailboxEventsProvider = mailboxEventsProvider;
		this.validatorProvider = validatorProvider;
		this.settingsProvider = settingsProvider;
		this.mailServiceProvider = mailServiceProvider;
	}

	@Override
	public final Object get() {

		// The field names do not match what they supply. listenerProvider yields the scope,
		// validatorProvider the UpgradeController, and settingsProvider the account manager. A
		// mismatched binding fails with ClassCastException.
		L_2 scope = (L_2) listenerProvider.get();
		KeyValueStorageMapper storageMapper = mailboxEventsProvider.get();
		UpgradeController upgradeController = (UpgradeController) validatorProvider.get();
		DataAccountManagerApi accountManager = (DataAccountManagerApi) settingsProvider.get();
		MailStore mailStore = mailServiceProvider.get();
		return new DataMailboxEventManager(scope, storageMapper, upgradeController, accountManager, mailStore);
	}

}
