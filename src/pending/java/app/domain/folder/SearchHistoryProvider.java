package app.domain.folder;

import app.mail.facade.MessageFacade;

public final class SearchHistoryProvider implements G4.g_2 {
    public final G4.g_2<MessageFacade> repository;

    public SearchHistoryProvider(G4.g_2<MessageFacade> repository) {
        this.repository = repository;
    }

    @Override
    public final Object get() {
        MessageFacade contactsRepository = this.repository.get();
        return new ContactNameLookupUseCase(contactsRepository);
    }
}
