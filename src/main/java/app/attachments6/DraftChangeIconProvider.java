/*
 * On each get() a new MessageChangeIconHandler3 is created and returned as the second element of a
 * kotlin.Pair keyed by DRAFT_SAVED with MESSAGES_CHANGE_ICON.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler3;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftChangeIconProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageChangeIconHandler3 handler = new MessageChangeIconHandler3();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.DRAFT_SAVED,
                UserRequest.RequestType.MESSAGES_CHANGE_ICON
        );
        return new kotlin.Pair<>(key, handler);
    }
}
