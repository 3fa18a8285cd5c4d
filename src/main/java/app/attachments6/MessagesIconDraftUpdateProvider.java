/*
 * Each get() returns a kotlin.Pair of a MergeStrategyKey for MESSAGES_ICON_CHANGED with
 * DRAFT_UPDATE and a newly built DraftUpdateHandler, with the key first.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.DraftUpdateHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesIconDraftUpdateProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        DraftUpdateHandler handler = new DraftUpdateHandler();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.DRAFT_UPDATE
        );
        return new kotlin.Pair<>(key, handler);
    }
}
