/*
 * Builds one envelope view per removed message from a thread-label map. invoke walks
 * messageContentIdMap and pairs each entry's value with the first StaticMessageContent in entries
 * that has that id. It reads the dynamic data stored under the entry's key and assembles a
 * ChatEvent.EnvelopeView from both, together with the label, the address lists and the attachment
 * categories. Entries with no matching content produce nothing, so the result can be shorter than
 * the map or empty.
 */
package app.userrequest2;

import app.database.MessageMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;
import app.flow.chunk.AttachmentUtils;
import app.flow.chunk.MailFormatUtils;
import app.mail.content.StaticMessageContent;
import chunk.ChatEvent;
import kotlin.collections.MapsKt;

public final class MessageRemoveEntryMapper implements Function1 {
    public final MessageRemoveUserRequest request;
    public final List entries;

    public MessageRemoveEntryMapper(MessageRemoveUserRequest messageRemoveUserRequest, List list) {
        this.request = messageRemoveUserRequest;
        this.entries = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Map threadLabels = (Map) obj;
        MessageRemoveUserRequest messageRemoveUserRequest = this.request;
        Map<Long, Long> map = messageRemoveUserRequest.arguments.messageContentIdMap;
        ArrayList arrayList = new ArrayList();
        // Output order follows the iteration order of messageContentIdMap. Each entry scans the
        // whole entries list, so the cost grows with the product of both sizes.
        for (Map.Entry<Long, Long> entry : map.entrySet()) {
            Iterator it = this.entries.iterator();
            Object staticMessageContent;
            while (true) {
                if (!it.hasNext()) {
                    staticMessageContent = null;
                    break;
                }
                staticMessageContent = it.next();
                // Only the first content whose id equals the entry's value is used; a later
                // duplicate id is never reached.
                if (((StaticMessageContent) staticMessageContent).id == entry.getValue().longValue()) {
                    break;
                }
            }
            StaticMessageContent staticMessageContent2 = (StaticMessageContent) staticMessageContent;
            ChatEvent.EnvelopeView envelopeView = null;
            if (staticMessageContent2 != null) {
                MessageRemoveUserRequest.Arguments arguments = messageRemoveUserRequest.arguments;
                // MapsKt.getValue throws NoSuchElementException when the key is absent. So every
                // key whose content was found must also be present in messageDynamicDataMap.
                MessageDynamicData dynamicData = MapsKt.getValue(arguments.messageDynamicDataMap, entry.getKey());
                long j = dynamicData.id;
                long j2 = staticMessageContent2.id;
                DataMessageBriefId dataMessageBriefId = new DataMessageBriefId(j2);
                Long l = dynamicData.threadId;
                // Only positive label values are used, otherwise it falls back to 1
                Long l2 = l != null ? (Long) threadLabels.get(l) : null;
                // For example, threadId 5 with labels {5=4} gives 4. A null threadId skips the
                // lookup and gives 1, as does a stored 0.
                long longValue2 = l2 != null && l2.longValue() > 0L ? l2.longValue() : 1L;
                // Each of the five recipient roles is filtered from the same content and converted
                // separately.
                ArrayList messageAddresses = MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(staticMessageContent2));
                ArrayList messageAddresses2 = MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(staticMessageContent2));
                ArrayList messageAddresses3 = MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(staticMessageContent2));
                ArrayList messageAddresses4 = MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(staticMessageContent2));
                ArrayList messageAddresses5 = MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(staticMessageContent2));
                // Thread messages are looked up by the dynamic id; a missing entry is replaced by
                // MapsKt.emptyMap().
                Map threadMessages = arguments.messageRegularAttachmentCategoryMap.get(Long.valueOf(dynamicData.id));
                if (threadMessages == null) {
                    threadMessages = kotlin.collections.MapsKt.emptyMap();
                }
                // The dynamic data's own id, not the map key, becomes the envelope id and is also
                // passed with the attachment data list to AttachmentUtils.toAttachments.
                envelopeView = new ChatEvent.EnvelopeView(j, dynamicData.folderId, dynamicData.ctime, dynamicData.flags, dynamicData.icon, dynamicData.mtime, l, longValue2, false, dataMessageBriefId, staticMessageContent2.subject, staticMessageContent2.snippet, staticMessageContent2.webviewBody, messageAddresses, messageAddresses2, messageAddresses3, messageAddresses4, messageAddresses5, AttachmentUtils.toAttachments(dynamicData.id, staticMessageContent2.attachmentDataList), threadMessages);
            }
            if (envelopeView != null) {
                arrayList.add(envelopeView);
            }
        }
        return arrayList;
    }
}
