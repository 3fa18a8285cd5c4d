/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SAVED and MESSAGES_REMOVE and whose
 * value is a MessageRemoveChangeHandler; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveChangeHandler;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSavedMessagesRemoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageRemoveChangeHandler messageRemoveChangeHandler = new MessageRemoveChangeHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SAVED, UserRequest.RequestType.MESSAGES_REMOVE);
        return new kotlin.Pair(mergeStrategyKey, messageRemoveChangeHandler);
    }
}
