/*
 * Builds, on invoke, one of six results chosen by the class id, with the stored value cast to the
 * type that branch expects. Small branches make a JSON adapter, clear two fields of a
 * FolderRemoveBody, read a dimension from a view or a compose fragment's binding, or copy a folder
 * id list. The last branch turns an extended MessagesFlagsChanged into one LabelEvent per message
 * by joining three maps the change must already carry.
 */
package app.factory3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.ComposeScreenBinding;
import app.compose.MessageComposeFragment;
import app.draft.MessagesFlagsChanged;
import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;
import chunk.ChatEvent;
import mail.imn.config.TelnoNorExtended;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRemoveBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRemoveBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

public final class FolderRemoveFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public FolderRemoveFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0: {
                return new FolderRemoveBodyJsonAdapter(((MailRestApi) value).client);
            }
            case 1: {
                FolderRemoveBody folderRemoveBody = (FolderRemoveBody) value;
                // Same rule as the other bodies: a copy with null in two fields is made only when
                // expectedRevision or expectModification is set. It keeps revisionMarker and
                // id.
                return folderRemoveBody.expectedRevision != null || folderRemoveBody.expectModification != null
                        ? folderRemoveBody.copy(null, folderRemoveBody.revisionMarker, null, folderRemoveBody.id)
                        : folderRemoveBody;
            }
            case 2: {
                AbstractMessageItemView.DefaultBackgroundDelegate delegate = AbstractMessageItemView.defaultBackgroundDelegate;
                return ((AbstractMessageItemView) value).getContext().getResources()
                        .getDimensionPixelSize(2131166083);
            }
            case 3: {
                // The list is copied into a new ArrayList, so callers can change the result
                // without touching folderIdList.
                List folderIdList = ((TelnoNorExtended) value).folderIdList;
                return new ArrayList<>(folderIdList);
            }
            case 4:
                // getBinding must hold a ComposeScreenBinding; the dimension is read through its
                // root view's context.
                return ((ComposeScreenBinding) ((MessageComposeFragment) value).getBinding()).rootView.getContext()
                        .getResources().getDimensionPixelSize(2131166234);
            default: {
                MessagesFlagsChanged change = (MessagesFlagsChanged) value;
                Map<Long, MessageDynamicData> messageDynamicDataMap = change.messageDynamicDataMap;
                // All three maps are checked before the loop, so a change that was never extended
                // fails fast with IllegalStateException instead of partway through building the
                // list.
                if (messageDynamicDataMap == null) {
                    throw new IllegalStateException("Change must be extended before accessing modify list");
                }
                Map messageContentIdMap = change.messageContentIdMap;
                if (messageContentIdMap == null) {
                    throw new IllegalStateException("Change must be extended before accessing modify list");
                }
                Map threadIdMessageCountMap = change.threadIdMessageCountMap;
                if (threadIdMessageCountMap == null) {
                    throw new IllegalStateException("Change must be extended before accessing modify list");
                }
                int size = messageDynamicDataMap.size();
                // Sized to the map so one event per message fits without resizing; output order
                // follows the map's entry order.
                ArrayList list = new ArrayList<>(size);
                for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                    long messageId = ((Number) entry.getKey()).longValue();
                    MessageDynamicData messageDynamicData = entry.getValue();
                    long folderId = messageDynamicData.folderId;
                    Long threadId = messageDynamicData.threadId;
                    // A message with no thread counts as a thread of one. For a thread id of 42,
                    // threadIdMessageCountMap must hold key 42 or MapsKt.getValue throws
                    // NoSuchElementException.
                    long threadMessageCount = threadId != null
                            ? ((Number) kotlin.collections.MapsKt.getValue(threadIdMessageCountMap, Long.valueOf(threadId.longValue()))).longValue()
                            : 1L;
                    // Every message id in messageDynamicDataMap must also be a key of
                    // messageContentIdMap, for the same reason.
                    long contentId = ((Number) kotlin.collections.MapsKt.getValue(messageContentIdMap, messageId)).longValue();
                    DataMessageBriefId briefId = new DataMessageBriefId(contentId);
                    byte priority = messageDynamicData.icon;
                    long receivedDate = messageDynamicData.ctime;
                    int flags = messageDynamicData.flags;
                    // The change's flags and mask are the same for every event; only the
                    // per-message fields vary.
                    int changeFlags = change.flags;
                    int changeMask = change.mask;
                    Long replyToId = messageDynamicData.mtime;
                    long version = messageDynamicData.attachmentCount;
                    list.add(new ChatEvent.LabelEvent(messageId, folderId, flags, changeFlags, changeMask, priority,
                            receivedDate, replyToId, threadId, threadMessageCount, version, briefId));
                }
                return list;
            }
        }
    }
}
