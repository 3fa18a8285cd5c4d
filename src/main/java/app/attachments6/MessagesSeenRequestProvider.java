/*
 * Returns a kotlin Pair linking MergeStrategyKey(MESSAGE_ADDED, MESSAGES_MAKE_SEEN) to a new
 * MarkSeenReducer, with no state kept across calls.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MAKE_SEEN;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MarkSeenReducer;
import app.mail.handler.MergeStrategyKey;

public final class MessagesSeenRequestProvider implements Provider {
    @Override
    public Object get() {
        final MarkSeenReducer merger = new MarkSeenReducer();
        // Among these providers, MESSAGES_MAKE_SEEN appears only here, under MESSAGE_ADDED.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_MAKE_SEEN);
        return new Pair<>(mergeKey, merger);
    }
}
