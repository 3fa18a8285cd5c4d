/*
 * Builds the one chat event for an attachment removal request from a thread-label map. invoke
 * takes the label for userId, using 1 when it is absent or not positive. It then joins the
 * request's attachment arguments, the message dynamic data and the MessageContent given at
 * construction into a single AttachmentAddedEvent.
 */
package app.userrequest2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import app.mail.data.DataMessageBriefId;
import app.mail.MessageContent;
import chunk.ChatEvent;

public final class AttachmentRemoveMapper implements Function1 {
    public final Long userId;
    public final AttachmentRemoveUserRequest request;
    public final MessageContent contacts;

    public AttachmentRemoveMapper(Long l, AttachmentRemoveUserRequest attachmentRemoveUserRequest, MessageContent messageContent) {
        this.userId = l;
        this.request = attachmentRemoveUserRequest;
        this.contacts = messageContent;
    }

    @Override
    public final Object invoke(Object obj) {
        Map threadLabels = (Map) obj;
        Long l = this.userId;
        // For example, a map {2=5} with userId 2 gives 5, while a stored -1 gives 1.
        Long l2 = (Long) threadLabels.get(l);
        // Only positive label values are used, otherwise it falls back to 1
        long longValue = l2 != null && l2.longValue() > 0L ? l2.longValue() : 1L;
        AttachmentRemoveUserRequest attachmentRemoveUserRequest = this.request;
        AttachmentRemoveUserRequest.Arguments arguments = attachmentRemoveUserRequest.arguments;
        long j = arguments.draftId;
        int i2 = arguments.messageDynamicData.flags;
        DataMessageBriefId dataMessageBriefId = new DataMessageBriefId(arguments.fromContentId);
        DataMessageBriefId dataMessageBriefId2 = new DataMessageBriefId(arguments.toContentId);
        MessageContent messageContent = this.contacts;
        String str = messageContent.subject;
        // Each recipient list that is null in the message content is replaced by the shared Kotlin
        // EmptyList, so the event never receives a null address list. Subject, snippet and
        // attachmentList are passed through unchanged, null or not.
        EmptyList emptyList = EmptyList.INSTANCE;
        List<MessageAddress> fromList = messageContent.fromList;
        List list = fromList == null ? emptyList : fromList;
        List<MessageAddress> list2 = messageContent.toList;
        List list3 = list2 == null ? emptyList : list2;
        List<MessageAddress> list4 = messageContent.copyToList;
        List list5 = list4 == null ? emptyList : list4;
        List<MessageAddress> list6 = messageContent.hiddenCopyToList;
        List list7 = list6 == null ? emptyList : list6;
        List<MessageAddress> list8 = messageContent.replyToList;
        List list9 = list8 == null ? emptyList : list8;
        // The event is returned inside an immutable single-element list, the same shape the other
        // mappers return.
        return Collections.singletonList(new ChatEvent.AttachmentAddedEvent(j, arguments.attachmentId, arguments.name, arguments.flags, arguments.size, arguments.category, arguments.previewFileId, arguments.fileId, arguments.expiresAt, i2, arguments.messageDynamicData.folderId, arguments.messageDynamicData.icon, arguments.messageDynamicData.ctime, arguments.messageMtime, l, longValue, dataMessageBriefId, dataMessageBriefId2, str, messageContent.snippet, list, list3, list5, list7, list9, messageContent.attachmentList));
    }
}
