/*
 * Each get() builds a fresh DraftUpdateHandler3 and returns a kotlin.Pair with a MergeStrategyKey
 * for DRAFT_SAVED and DRAFT_UPDATE first and the handler second.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.DraftUpdateHandler3;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftUpdateProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        DraftUpdateHandler3 handler = new DraftUpdateHandler3();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.DRAFT_SAVED,
                UserRequest.RequestType.DRAFT_UPDATE
        );
        return new kotlin.Pair<>(key, handler);
    }
}
