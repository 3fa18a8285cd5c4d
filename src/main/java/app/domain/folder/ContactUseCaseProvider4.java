/*
 * Chooses by kind what get() builds: 0 gives a ContactLookupUseCase, 1 a CollectionLongJob, and
 * any other value a Pair that keys a MarkSeenHandler by event type and request type.
 */
package app.domain.folder;

import app.di.MultiProvider;
import app.draft.Change;
import app.inject.CollectionLongJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageFacade;
import app.mail.handler.MarkSeenHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ContactUseCaseProvider4 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    public ContactUseCaseProvider4(javax.inject.Provider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MessageFacade messageFacade = (MessageFacade) source.get();
                return new ContactLookupUseCase(messageFacade);
            }
            case 1: {
                MessageDao messageDao = (MessageDao) source.get();
                return new CollectionLongJob(messageDao);
            }
        }
        // Here source itself must be a MultiProvider, and its get() must return a MarkSeenHandler.
        // For example, kind 2 with any other Provider throws ClassCastException.
        MarkSeenHandler markSeenHandler = (MarkSeenHandler) ((MultiProvider) source).get();
        // The MergeStrategyKey pairs MESSAGES_FLAGS_CHANGED with MESSAGES_MAKE_SEEN.
        return new kotlin.Pair<>(new MergeStrategyKey(Change.EventType.MESSAGES_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_MAKE_SEEN), markSeenHandler);
    }
}
