/*
 * Stores a DispatcherSet in database and a MessageFacade in contactsRepository for a Long-argument
 * TypedFunction.Type1. It declares nothing beyond its constructor.
 */
package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactDeleteUseCase extends TypedFunction.Type1<Long> {
    public final MessageFacade contactsRepository;
    public final DispatcherSet database;

    public ContactDeleteUseCase(DispatcherSet dispatcherSet, MessageFacade messageFacade) {
        this.database = dispatcherSet;
        this.contactsRepository = messageFacade;
    }
}
