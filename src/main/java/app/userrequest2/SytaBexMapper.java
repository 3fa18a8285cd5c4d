/*
 * Builds two events for a draft from the owning request's arguments, given a map of Long keys to
 * Long counts: a MessageRemovedEvent first, then a DraftSentEvent. The count for $key is used only
 * when positive, else 1. Message times, flags and icon come from messageDynamicData. Subject,
 * snippet, addresses and attachments come from staticMessageContent, and each attachment is
 * converted with AttachmentMatcher against the draft id.
 */
package app.userrequest2;

import matching.AttachmentMatcher;
import app.database.MessageMapper;
import app.flow.chunk.MailFormatUtils;
import app.mail.EventReason;
import app.mail.content.StaticAttachmentData;
import app.mail.data.DataMessageBriefId;
import chunk.ChatEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;

public final class SytaBexMapper implements Function1<Map<Long, Long>, List<ChatEvent>> {
    public final Long $key;
    public final SytaBexUserRequest this$0;

    public SytaBexMapper(Long l, SytaBexUserRequest sytaBexUserRequest) {
        this.$key = l;
        this.this$0 = sytaBexUserRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<ChatEvent> invoke(Map<Long, Long> vMap) {
        Long value;
        Long key = this.$key;
        Long value2 = vMap.get(key);
        // Fallback count: a missing key, zero or a negative value all give 1, while {4=6} with key
        // 4 gives 6.
        long value3 = 1;
        if (value2 != null) {
            Long matchResult = value2;
            if (matchResult.longValue() > 0) {
                value = matchResult;
            } else {
                value = null;
            }
            if (value != null) {
                value3 = value.longValue();
            }
        }
        // Carries the derived count next to key, plus the regular attachment count and the
        // category map from the arguments.
        ChatEvent.MessageRemovedEvent removedEvent = new ChatEvent.MessageRemovedEvent(this.this$0.arguments.draftId, 10000L, 10002L, this.this$0.arguments.messageDynamicData.ctime, this.this$0.arguments.messageDynamicData.flags, this.this$0.arguments.messageDynamicData.icon, this.this$0.arguments.messageDynamicData.mtime, key, value3, this.this$0.arguments.messageDynamicData.regularAttachmentCount, this.this$0.arguments.regularAttachmentCategoryMap, new DataMessageBriefId(this.this$0.arguments.staticMessageContent.id));
        Iterable attachmentDataList = this.this$0.arguments.staticMessageContent.attachmentDataList;
        // Sized to the list's size when it is a Collection, else 10; it gets one converted entry
        // per attachment, in source order.
        ArrayList attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentDataList, 10));
        for (StaticAttachmentData attachmentData : (Iterable<StaticAttachmentData>) attachmentDataList) {
            attachments.add(AttachmentMatcher.match(attachmentData, this.this$0.arguments.draftId));
        }
        // A null discardReason becomes EventReason.UNKNOWN. Each address group is filtered from
        // the static content and converted separately.
        ChatEvent.DraftSentEvent sentEvent = new ChatEvent.DraftSentEvent(this.this$0.arguments.draftId, this.this$0.arguments.discardReason != null ? this.this$0.arguments.discardReason : EventReason.UNKNOWN, this.this$0.arguments.messageDynamicData.icon, this.this$0.arguments.messageDynamicData.ctime, this.this$0.arguments.messageDynamicData.mtime, this.this$0.arguments.messageDynamicData.threadId, this.this$0.arguments.staticMessageContent.subject, this.this$0.arguments.staticMessageContent.snippet, MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(this.this$0.arguments.staticMessageContent)), MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(this.this$0.arguments.staticMessageContent)), MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(this.this$0.arguments.staticMessageContent)), MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(this.this$0.arguments.staticMessageContent)), MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(this.this$0.arguments.staticMessageContent)), attachments);
        // The order is fixed: the removal event comes first and the sent event second.
        return CollectionsKt.listOf(removedEvent, sentEvent);
    }
}
