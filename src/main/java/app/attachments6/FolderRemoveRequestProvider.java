/*
 * Builds a Pair keyed by MESSAGE_ADDED and FOLDER_REMOVE that holds a new FolderRemoveHandler3,
 * with the key first and the handler second.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_REMOVE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.FolderRemoveHandler3;
import app.mail.handler.MergeStrategyKey;

public final class FolderRemoveRequestProvider implements Provider {
    @Override
    public Object get() {
        final FolderRemoveHandler3 merger = new FolderRemoveHandler3();
        // MESSAGE_ADDED is also the event type for several sibling providers.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, FOLDER_REMOVE);
        return new Pair<>(mergeKey, merger);
    }
}
