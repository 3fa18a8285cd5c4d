/*
 * Turns a map of thread labels into the single chat event for this attachment request. invoke
 * reads the label stored for userId and clamps it to a positive value. It then combines the label
 * with the request's arguments, their message dynamic data and the list given at construction into
 * one AttachmentRemovedEvent.
 */
package app.userrequest2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;
import chunk.ChatEvent;

public final class AttachmentAddMapper implements Function1 {
    public final Long userId;
    public final AttachmentAddUserRequest request;
    public final ArrayList list;

    public AttachmentAddMapper(Long l, AttachmentAddUserRequest attachmentAddUserRequest, ArrayList arrayList) {
        this.userId = l;
        this.request = attachmentAddUserRequest;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Map threadLabels = (Map) obj;
        Long l = this.userId;
        // The key is the stored userId itself. For example, a map {7=3} with userId 7 yields 3,
        // while a missing entry, a stored 0 or a stored -2 yields 1.
        Long l2 = (Long) threadLabels.get(l);
        // Only positive label values are used, otherwise it falls back to 1
        long longValue = l2 != null && l2.longValue() > 0L ? l2.longValue() : 1L;
        AttachmentAddUserRequest attachmentAddUserRequest = this.request;
        AttachmentAddUserRequest.Arguments arguments = attachmentAddUserRequest.arguments;
        long j = arguments.draftId;
        MessageDynamicData messageDynamicData = arguments.messageDynamicData;
        long j2 = messageDynamicData.folderId;
        Long l3 = arguments.fileId;
        AttachmentAddUserRequest.Arguments arguments2 = attachmentAddUserRequest.arguments;
        // The result is an immutable one-element list, and the constructor's list goes into the
        // event as given, with no copy made here.
        return Collections.singletonList(new ChatEvent.AttachmentRemovedEvent(j, arguments.attachmentId, arguments.flags, arguments.category, j2, messageDynamicData.icon, messageDynamicData.flags, l, longValue, l3, new DataMessageBriefId(arguments2.fromContentId), new DataMessageBriefId(arguments2.toContentId), this.list, arguments2.discardReason));
    }
}
