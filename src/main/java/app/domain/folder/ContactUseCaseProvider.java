/*
 * Chooses by kind what get() builds from the single source provider: 0 gives a
 * ContactSearchUseCase, 1 a PairedCollectionJob and any other value a WhitelistNameFilter, each
 * created new per call.
 */
package app.domain.folder;

import app.cache2.NameFilter;
import app.cache2.WhitelistNameFilter;
import app.inject.PairedCollectionJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageFacade;

public final class ContactUseCaseProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    public ContactUseCaseProvider(javax.inject.Provider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MessageFacade messageFacade = (MessageFacade) source.get();
                return new ContactSearchUseCase(messageFacade);
            }
            case 1: {
                MessageDao messageDao = (MessageDao) source.get();
                return new PairedCollectionJob(messageDao);
            }
        }
        // This is the default branch, for example kind 2. source must then supply a NameFilter, or
        // the cast throws ClassCastException.
        NameFilter nameFilter = (NameFilter) source.get();
        return new WhitelistNameFilter(nameFilter);
    }
}
