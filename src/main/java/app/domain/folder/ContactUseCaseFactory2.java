/*
 * Chooses by kind what get() builds: 0 gives a new ContactHistoryUseCase, 1 a new SingleItemJob,
 * and any other value a Pair that keys a ChangeFlagsReducer by event type and request type.
 */
package app.domain.folder;

import app.draft.Change;
import app.inject.SingleItemJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageFacade;
import app.mail.handler.ChangeFlagsReducer;
import app.mail.handler.FlagsReducerProvider;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ContactUseCaseFactory2 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    public ContactUseCaseFactory2(javax.inject.Provider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MessageFacade messageFacade = (MessageFacade) source.get();
                return new ContactHistoryUseCase(messageFacade);
            }
            case 1: {
                MessageDao messageDao = (MessageDao) source.get();
                return new SingleItemJob(messageDao);
            }
        }
        // Here source itself must be a FlagsReducerProvider, not merely supply one. For example,
        // kind 2 with a plain Provider throws ClassCastException.
        ChangeFlagsReducer changeFlagsReducer = (ChangeFlagsReducer) ((FlagsReducerProvider) source).get();
        // The MergeStrategyKey pairs MESSAGES_FLAGS_CHANGED with MESSAGES_CHANGE_FLAGS.
        return new kotlin.Pair<>(new MergeStrategyKey(Change.EventType.MESSAGES_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS), changeFlagsReducer);
    }
}
