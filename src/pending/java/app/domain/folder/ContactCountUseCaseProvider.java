package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageFacade;

public final class ContactCountUseCaseProvider implements G4.g_2 {
    public final G4.g_2<MessageFacade> contactsRepository;
    public final G4.g_2<DispatcherSet> database;

    /**
     * Dispatchers come first, then repository; each get resolves both providers and builds a new
     * use case.
     */
    public ContactCountUseCaseProvider(G4.g_2<DispatcherSet> dispatchers, G4.g_2<MessageFacade> repository) {
        this.database = dispatchers;
        this.contactsRepository = repository;
    }

    @Override
    public final Object get() {
        return new ContactCountUseCase(this.database.get(), this.contactsRepository.get());
    }
}
