/*
 * Discards a SytaBexUserRequest on five failure codes. When the request carries both dynamic data
 * and static content, it also emits a ChatEvent.DraftSentEvent describing the failed draft. The
 * event is built from the request arguments: the error code selects an EventReason, addresses are
 * filtered by role and converted, and attachments are matched against the draft id. Codes outside
 * the five listed are ignored.
 */
package errorhandlers;

import chunk.ChatEvent;

import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;

import kotlin.collections.CollectionsKt;

import app.database.MessageMapper;

import app.flow.chunk.MailFormatUtils;

import java.util.ArrayList;
import java.util.List;

import matching.AttachmentMatcher;

import app.mail.data.MessageDynamicData;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import app.mail.EventReason;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class SytaBexErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        ChatEvent.DraftSentEvent messageEvent;
        List events;
        SytaBexUserRequest sytaBexUserRequest = (SytaBexUserRequest) userRequest;
        switch (errorCode) {
            case MESSAGE_NOT_FOUND:
            case NOT_A_DRAFT:
            case NO_ADDRESS:
            case INVALID_DRAFT_FIELDS:
            case TOO_MANY_RECIPIENTS:
                // The event is built only when both messageDynamicData and staticMessageContent
                // are non-null; otherwise messageEvent stays null.
                SytaBexUserRequest.Arguments arguments = sytaBexUserRequest.arguments;
                MessageDynamicData messageDynamicData = arguments.messageDynamicData;
                messageEvent = null;
                if (messageDynamicData != null) {
                    StaticMessageContent staticMessageContent = arguments.staticMessageContent;
                    if (staticMessageContent != null) {
                        // Three codes map to their own reason, while MESSAGE_NOT_FOUND and
                        // NOT_A_DRAFT both fall through to EventReason.UNKNOWN.
                        EventReason eventReason = errorCode == ErrorCode.NO_ADDRESS ? EventReason.NO_RECIPIENTS : errorCode == ErrorCode.INVALID_DRAFT_FIELDS ? EventReason.INVALID : errorCode == ErrorCode.TOO_MANY_RECIPIENTS ? EventReason.TOO_MANY_RECIPIENTS : EventReason.UNKNOWN;
                        long draftId = arguments.draftId;
                        // Each recipient role is filtered from the static content and converted
                        // separately, so from, to, cc, bcc and reply-to stay apart in the event.
                        ArrayList fromAddresses = MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(staticMessageContent));
                        ArrayList toAddresses = MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(staticMessageContent));
                        ArrayList ccAddresses = MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(staticMessageContent));
                        ArrayList bccAddresses = MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(staticMessageContent));
                        ArrayList replyToAddresses = MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(staticMessageContent));
                        Iterable list = staticMessageContent.attachmentDataList;
                        // The list is presized to the attachment count, or to 10 if the list is
                        // not a Collection.
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (StaticAttachmentData staticAttachmentData : (Iterable<StaticAttachmentData>) list) {
                            // Each attachment is matched with the same draftId that the event
                            // carries.
                            arrayList.add(AttachmentMatcher.match(staticAttachmentData, arguments.draftId));
                        }
                        // Icon, ctime, mtime and threadId come from the dynamic data; subject and
                        // snippet come from the static content.
                        messageEvent = new ChatEvent.DraftSentEvent(draftId, eventReason, messageDynamicData.icon, messageDynamicData.ctime, messageDynamicData.mtime, messageDynamicData.threadId, staticMessageContent.subject, staticMessageContent.snippet, fromAddresses, toAddresses, ccAddresses, bccAddresses, replyToAddresses, arrayList);
                    }
                }
                // messageEvent can still be null here and is passed to CollectionsKt.listOf as it is.
                events = CollectionsKt.listOf(messageEvent);
                return new ModifyResult.Discard(events, null);
            default:
                // Every other code yields the shared Ignore instance and emits no event.
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
