/*
 * Builds a new object on each get() from source: kind 0 gives a ContactOptionalUseCase over a
 * MessageFacade, and every other kind a SingleEntityJob over a MessageDao.
 */
package app.domain.folder;

import app.inject.SingleEntityJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageFacade;

public final class ContactUseCaseProvider3 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    public ContactUseCaseProvider3(javax.inject.Provider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MessageFacade messageFacade = (MessageFacade) source.get();
                return new ContactOptionalUseCase(messageFacade);
            }
        }
        // Any kind but 0, for example 1, lands here, and source must then supply a MessageDao.
        MessageDao messageDao = (MessageDao) source.get();
        return new SingleEntityJob(messageDao);
    }
}
