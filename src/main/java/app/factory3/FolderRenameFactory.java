/*
 * Returns, on invoke, one of six results picked by the class id, casting the stored value to that
 * branch's type. Most branches are small: JSON adapters built from a MailRestApi client or a
 * PushSubscriptionService converter, a drawable from a Context, and FolderSetPositionBody or
 * MessageMakeReadBody copies with two fields cleared. The last branch turns an extended
 * MessagesRemoved into one ChatClearedEvent per removed message, working out how many messages
 * stay in each thread as the loop goes.
 */
package app.factory3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.attachments2.FileCategory;
import app.draft.MessagesRemoved;
import app.mail.data.DataMessageBriefId;
import chunk.ChatEvent;
import filter.NumberUtils;
import net.calrarex.mail.data.model.MessageCounterData;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRenameBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetPositionBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeReadBody;
import net.calrarex.mail.data.rest.push.entity.RetrieveConfigurationBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import push.PushSubscriptionService;


public final class FolderRenameFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public FolderRenameFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                return new FolderRenameBodyJsonAdapter(((MailRestApi) value).client);
            case 1: {
                FolderSetPositionBody folderSetPositionBody = (FolderSetPositionBody) value;
                // A copy with null in two fields is made only when expectedRevision or
                // expectModification is set. It keeps revisionMarker, id, position and
                // list.
                if (folderSetPositionBody.expectedRevision != null || folderSetPositionBody.expectModification != null) {
                    long folderId = folderSetPositionBody.id;
                    folderSetPositionBody = folderSetPositionBody.copy(null, folderSetPositionBody.revisionMarker, null,
                            folderId, folderSetPositionBody.position, folderSetPositionBody.list);
                }
                return folderSetPositionBody;
            }
            case 2: {
                AbstractMessageItemView.DefaultBackgroundDelegate delegate = AbstractMessageItemView.defaultBackgroundDelegate;
                return ((Context) value).getDrawable(2131231176);
            }
            case 3: {
                MessageMakeReadBody messageMakeReadBody = (MessageMakeReadBody) value;
                // Same rule for the read body. It keeps revisionMarker and messageList.
                if (messageMakeReadBody.expectedRevision != null || messageMakeReadBody.getExpectModification() != null) {
                    List<String> messages = messageMakeReadBody.messageList;
                    messageMakeReadBody = messageMakeReadBody.copy(null, messageMakeReadBody.revisionMarker, null, messages);
                }
                // When both fields are null the input body itself is returned, not a copy.
                return messageMakeReadBody;
            }
            case 4:
                // Unlike the MailRestApi branches, this adapter is built from the
                // PushSubscriptionService's converter.
                return new RetrieveConfigurationBodyJsonAdapter(((PushSubscriptionService) value).converter);
            default: {
                MessagesRemoved messagesRemoved = (MessagesRemoved) value;
                // All five maps are checked up front; a MessagesRemoved that has not been extended
                // stops here with IllegalStateException before any event is built.
                if (messagesRemoved.messageCounterDataMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution");
                }
                Map<Long, Long> messageThreadIdMap = messagesRemoved.messageThreadIdMap;
                if (messageThreadIdMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution");
                }
                Map messageContentIdMap = messagesRemoved.messageContentIdMap;
                if (messageContentIdMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution");
                }
                Map<Long, Map<Long, FileCategory>> messageFileCategoryMap = messagesRemoved.messageRegularAttachmentCategoryMap;
                if (messageFileCategoryMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution");
                }
                Map threadIdMessageCountMap = messagesRemoved.threadIdMessageCountMap;
                if (threadIdMessageCountMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution");
                }
                // counts messages already handled per thread
                HashMap threadIdToProcessedCount = new HashMap<>();
                Map<Long, MessageCounterData> messageCounterDataMap = messagesRemoved.messageCounterDataMap;
                // Sized to the counter map; each entry of it yields exactly one event, in the
                // map's iteration order.
                ArrayList list = new ArrayList<>(messageCounterDataMap.size());
                for (Map.Entry<Long, MessageCounterData> entry : messageCounterDataMap.entrySet()) {
                    long messageId = ((Number) entry.getKey()).longValue();
                    MessageCounterData messageCounterData = entry.getValue();
                    // messageContentIdMap must hold every removed message id or MapsKt.getValue
                    // throws NoSuchElementException; messageThreadIdMap may lack one, which then
                    // reads as no thread.
                    long contentId = ((Number) kotlin.collections.MapsKt.getValue(messageContentIdMap, messageId)).longValue();
                    Long threadId = messageThreadIdMap.get(messageId);
                    long folderId = messageCounterData.folderId;
                    // A message with no thread is treated as the only message of its thread, so
                    // remainingAfterRemoval becomes 0.
                    long remainingInThread = 1L;
                    if (threadId != null) {
                        long threadIdValue = threadId.longValue();
                        // processed is how many earlier entries of this loop shared the thread,
                        // read before the counter is bumped. For a thread of 3 messages with all 3
                        // removed, the entries see 3 - 0, 3 - 1 and 3 - 2, giving 2, 1 and 0 after
                        // the subtraction below.
                        long processed = NumberUtils.orZero((Long) threadIdToProcessedCount.get(threadId));
                        threadIdToProcessedCount.put(threadId, processed + 1L);
                        // threadIdMessageCountMap must have an entry for each thread met, or
                        // getValue throws.
                        remainingInThread = ((Number) kotlin.collections.MapsKt.getValue(threadIdMessageCountMap, threadIdValue)).longValue() - processed;
                    }
                    // Counts the message itself as gone; the result is the number left in the
                    // thread after this removal.
                    long remainingAfterRemoval = remainingInThread - 1L;
                    Map<Long, FileCategory> messageCategories = messageFileCategoryMap.get(messageId);
                    // A message with no category entry reports zero attachments; otherwise the
                    // count is the number of entries in its category map.
                    long attachmentCount = NumberUtils.orZero(messageCategories != null ? Integer.valueOf(messageCategories.size()) : null);
                    // The categories handed to the event are the same entry, keyed by message
                    // id. A missing entry becomes a shared empty map.
                    Map contentCategories = messageCategories;
                    if (contentCategories == null) {
                        contentCategories = kotlin.collections.MapsKt.emptyMap();
                    }
                    DataMessageBriefId briefId = new DataMessageBriefId(contentId);
                    list.add(new ChatEvent.ChatClearedEvent(messageId, folderId, messageCounterData.flags,
                            messageCounterData.icon, threadId, remainingAfterRemoval, attachmentCount,
                            contentCategories, briefId));
                }
                return list;
            }
        }
    }
}
