/*
 * Builds a new object on each get() from source: kind 0 gives a ContactNameUseCase over a
 * MessageFacade, and every other kind an EntityMapJob over a MessageDao.
 */
package app.domain.folder;

import app.inject.EntityMapJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageFacade;

public final class ContactUseCaseProvider6 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    public ContactUseCaseProvider6(javax.inject.Provider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MessageFacade messageFacade = (MessageFacade) source.get();
                return new ContactNameUseCase(messageFacade);
            }
        }
        // Any kind but 0, for example 1, lands here, and source must then supply a MessageDao.
        MessageDao messageDao = (MessageDao) source.get();
        return new EntityMapJob(messageDao);
    }
}
