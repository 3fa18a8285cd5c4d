/*
 * Stores a MessageFacade for a TypedFunction.Supplier1 from String to Boolean and declares nothing
 * else.
 */
package app.domain.folder;

import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactLookupUseCase extends TypedFunction.Supplier1<String, Boolean> {
    public final MessageFacade contactsRepository;

    public ContactLookupUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }
}
