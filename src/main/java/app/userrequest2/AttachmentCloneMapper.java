/*
 * Maps a thread-label map to the single chat event for an attachment clone request. invoke takes
 * the label stored under userId, keeps it only when positive, and builds one
 * AttachmentRemovedEvent from it. The event also draws on the request's arguments, their message
 * dynamic data and the list given at construction.
 */
package app.userrequest2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import app.mail.data.DataMessageBriefId;
import chunk.ChatEvent;

public final class AttachmentCloneMapper implements Function1 {
    public final Long userId;
    public final AttachmentCloneUserRequest request;
    public final ArrayList list;

    public AttachmentCloneMapper(Long l, AttachmentCloneUserRequest attachmentCloneUserRequest, ArrayList arrayList) {
        this.userId = l;
        this.request = attachmentCloneUserRequest;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Map threadLabels = (Map) obj;
        Long l = this.userId;
        // For example, a map {4=9} with userId 4 gives 9, and a map without key 4 gives 1.
        Long l2 = (Long) threadLabels.get(l);
        // Only positive label values are used, otherwise it falls back to 1
        long longValue = l2 != null && l2.longValue() > 0L ? l2.longValue() : 1L;
        AttachmentCloneUserRequest attachmentCloneUserRequest = this.request;
        AttachmentCloneUserRequest.Arguments arguments = attachmentCloneUserRequest.arguments;
        long j = arguments.draftId;
        long j2 = arguments.messageDynamicData.folderId;
        // Wrapping in Collections.singletonList returns an immutable list of exactly one event,
        // and the constructor's list is passed in without a copy here.
        return Collections.singletonList(new ChatEvent.AttachmentRemovedEvent(j, arguments.attachmentId, arguments.flags, arguments.category, j2, arguments.messageDynamicData.icon, arguments.messageDynamicData.flags, l, longValue, arguments.fileId, new DataMessageBriefId(arguments.fromContentId), new DataMessageBriefId(arguments.toContentId), this.list, arguments.discardReason));
    }
}
