package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageFacade;

public final class ContactsFlowUseCaseProvider implements G4.g_2 {
    public final G4.g_2<MessageFacade> contactsRepository;
    public final G4.g_2<DispatcherSet> database;

    /**
     * Parameter order is dispatchers then repository; both providers are resolved again on every
     * get.
     */
    public ContactsFlowUseCaseProvider(G4.g_2<DispatcherSet> dispatchers, G4.g_2<MessageFacade> repository) {
        this.database = dispatchers;
        this.contactsRepository = repository;
    }

    @Override
    public final Object get() {
        return new ContactsFlowUseCase(this.database.get(), this.contactsRepository.get());
    }
}
