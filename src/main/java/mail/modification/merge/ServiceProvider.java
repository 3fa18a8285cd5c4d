/*
 * Builds one of two objects depending on providerId: 0 yields a ModificationMergerImpl and any
 * other value a PushNotificationConfigurationGetUseCase, each from the three injected providers. A
 * new instance is made on every get call.
 */
package mail.modification.merge;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;
import app.modification.IdCorrector;
import app.push.settings.PushNotificationConfigurationGetUseCase;
import app.sync.ChangeDetector;

import java.util.Map;

public final class ServiceProvider implements javax.inject.Provider {
	public final int providerId;
	public final javax.inject.Provider accountProvider;
	public final javax.inject.Provider sessionProvider;
	public final javax.inject.Provider mapProvider;

	public ServiceProvider(javax.inject.Provider accountProvider, javax.inject.Provider sessionProvider, javax.inject.Provider mapProvider, int providerId) {

		this.providerId = providerId;
		this.accountProvider = accountProvider;
		this.sessionProvider = sessionProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public Object get() {
		// The same three providers are cast to different types in each branch. Each id must
		// therefore be bound with providers of the matching types, or the casts throw
		// ClassCastException.
		switch (providerId) {
		case 0: {
			IdCorrector idCorrector = (IdCorrector) accountProvider.get();
			ChangeDetector changeDetector = (ChangeDetector) sessionProvider.get();
			Map handlers = (Map) mapProvider.get();
			return new ModificationMergerImpl(idCorrector, changeDetector, handlers);
		}
		default: {
			// In this branch, accountProvider supplies the dispatchers, sessionProvider the
			// mailbox facade and mapProvider the IMN repository.
			DispatcherSet dispatchers = (DispatcherSet) accountProvider.get();
			MailboxFacade mailboxFacade = (MailboxFacade) sessionProvider.get();
			ImnRepository imnRepository = (ImnRepository) mapProvider.get();
			return new PushNotificationConfigurationGetUseCase(dispatchers, mailboxFacade, imnRepository);
		}
		}
	}
}
