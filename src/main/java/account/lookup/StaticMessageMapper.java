/*
 * Builds full-text search data for a message's static content. buildAddressString renders one
 * address, and the four address function objects call it when buildSearchRecord joins the address
 * groups. buildSearchRecord also normalizes the subject, body and attachment names through a
 * TermSource into one MessageFtsData. buildAttachmentList makes one StaticAttachmentFtsData for
 * each selected attachment.
 */
package account.lookup;

import app.database.CachedMessageMapper;
import app.database.FolderQueryMapper;
import app.mail.content.MessageContentData;
import app.mail.content.MessageFtsData;
import app.mail.content.StaticAttachmentFtsData;
import app.mail.content.StaticMessageAddressData;
import app.message.db.MigrationStep;
import app.support.HeaderFilterFunction;
import app.support.ParamFilterFunction;
import mail.helper.TermSource;

import java.util.List;

public final class StaticMessageMapper {
    public static final String buildAddressString(StaticMessageAddressData staticMessageAddressData) {
        StringBuilder sb = new StringBuilder();
        String str = staticMessageAddressData.name;
        if (str != null) {
            sb.append(str);
        }
        String str2 = staticMessageAddressData.email;
        if (str2 != null) {
            // The space is added only after a name was written. Name Ann with email a@b gives Ann
            // a@b, the email alone gives a@b, and both null give an empty string.
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(str2);
        }
        return sb.toString();
    }

    public static final List<StaticAttachmentFtsData> buildAttachmentList(MessageContentData messageContentData, TermSource termSource, long j) {
        // Only attachments without flag 1 get records, each tagged with owner id j.
        kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(messageContentData.attachmentDataList), new AttachmentFlagSelector());
        AttachmentRecordMapper attachmentRecordMapper = new AttachmentRecordMapper(j, termSource);
        return kotlin.sequences.SequencesKt.toList(new kotlin.sequences.TransformingSequence<>(filtered, attachmentRecordMapper));
    }

    public static final MessageFtsData buildSearchRecord(MessageContentData messageContentData, TermSource termSource, long j) {
        List<StaticMessageAddressData> addressDataList = messageContentData.addressDataList;
        // Each address group is chosen by its own predicate, formatted by its function object and
        // joined with single spaces. A limit of -1 means no truncation, so the ... marker never
        // appears.
        String joined = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(addressDataList), new ParamFilterFunction(1)), " ", "", "", -1, "...", SenderAddressFunction.INSTANCE);
        // joinTerms runs only on non-empty text; an empty join stays the empty string.
        String str = joined.length() > 0 ? termSource.joinTerms(joined) : joined;
        String joined2 = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(addressDataList), new MigrationStep(3)), " ", "", "", -1, "...", CopyAddressFunction.INSTANCE);
        String str2 = joined2.length() > 0 ? termSource.joinTerms(joined2) : joined2;
        String joined3 = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(addressDataList), new HeaderFilterFunction(1)), " ", "", "", -1, "...", BlindCopyAddressFunction.INSTANCE);
        String str3 = joined3.length() > 0 ? termSource.joinTerms(joined3) : joined3;
        String joined4 = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(addressDataList), new FolderQueryMapper(3)), " ", "", "", -1, "...", RecipientAddressFunction.INSTANCE);
        String str4 = joined4.length() > 0 ? termSource.joinTerms(joined4) : joined4;
        String subject = messageContentData.subject;
        // subject is read without a null check, so it must be non-null.
        String str5 = subject.length() > 0 ? termSource.joinTerms(subject) : subject;
        String webviewBody = messageContentData.webviewBody;
        // The body goes through joinTransliterated rather than joinTerms; a null or empty body
        // becomes an empty string.
        String str6 = webviewBody != null && webviewBody.length() != 0 ? termSource.joinTransliterated(webviewBody) : "";
        // Attachment names use the same AttachmentFlagSelector filter as buildAttachmentList, are
        // mapped by CachedMessageMapper(2) and are joined with spaces.
        kotlin.sequences.Sequence selectedAttachments = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(messageContentData.attachmentDataList), new AttachmentFlagSelector());
        CachedMessageMapper nameMapper = new CachedMessageMapper(2);
        String attachmentNames = kotlin.sequences.SequencesKt.joinToString(new kotlin.sequences.TransformingSequence<>(selectedAttachments, nameMapper), " ", "", "", -1, "...", null);
        // isBlank also treats whitespace-only text as empty, giving an empty string instead of
        // calling joinTerms.
        String str7 = !kotlin.text.StringsKt.isBlank(attachmentNames) ? termSource.joinTerms(attachmentNames) : "";
        // MessageFtsData gets the id j, then the four address groups in the order built above,
        // then subject, body and attachment names.
        return new MessageFtsData(j, str, str2, str3, str4, str5, str6, str7);
    }
}
