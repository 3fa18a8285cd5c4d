/*
 * Source of two flows of MessageIndex lists, one keyed by a folder id and one by an account id.
 */
package app.welmetia;

import kotlinx.coroutines.flow.Flow;

import app.mail.MessageIndex;

import java.util.List;

public interface MessageFlowSource {
    Flow<List<MessageIndex>> observeMessages(long folderId);

    Flow<List<MessageIndex>> pinnedMessages(long accountId);
}
