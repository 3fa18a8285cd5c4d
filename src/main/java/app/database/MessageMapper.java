/*
 * Static helpers that turn stored message data into model objects and build per-message filter
 * checks. loadMessageQueries and createQueryNames key off the same three optional fields of a
 * MessageIdSelectFilter and use the same three SQL strings, so the cache keys read by one match
 * the strings listed by the other. toMessage and toMessageDetails sort a message's addresses by
 * role and map its attachments, tagging each with the message id. readMessageRow reads one cursor
 * row with a fixed column layout, and the remaining helpers clean, count or parse text.
 */
package app.database;


import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.async.ObservableUtil;
import app.attachment.AttachmentMatcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import app.dynamic.MessageData;
import app.dynamic.MessageIdSelectFilter;
import filter.NumberUtils;
import kotlin.jvm.functions.Function1;
import app.mail.MessageContent;
import app.mail.content.AddressRole;
import app.mail.content.MessageFtsData;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageAddressData;
import app.mail.content.StaticMessageContent;
import app.mail.data.MessageStaticCoreData;
import kotlin.sequences.Sequence;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.CursorReader;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageMapper {
    /**
     * A filter field that is non-null gets a check bound to the cached statement that reads that
     * column for a message id. A null field gets PredicateFunction(0) in its place, and the three
     * checks are combined in a ConjunctionPredicate. getValue throws if the needed SQL key is not
     * in statementCache.
     */
    public static final ConjunctionPredicate loadMessageQueries(MessageIdSelectFilter configuration, final Map statementCache) {
        Function1 function1;
        Function1 function12;
        if (configuration.isUnread != null) {
            final SupportSQLiteStatement query = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache,"\n        SELECT flags FROM message WHERE id = ?;\n    ");
            function1 = new FlagAndStyleFunction(0, query, configuration);
        } else {
            function1 = new PredicateFunction(0);
        }
        if (configuration.isMarked != null) {
            final SupportSQLiteStatement query = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache,"\n        SELECT icon FROM message WHERE id = ?;\n    ");
            function12 = new ThreadFlagFunction(0, query, configuration);
        } else {
            function12 = new PredicateFunction(0);
        }
        Function1 function13;
        if (configuration.hasRegularAttachments != null) {
            final SupportSQLiteStatement query = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache,"\n        SELECT regular_attachment_count FROM message \n        WHERE id = ?;\n    ");
            function13 = new ContactInsertFunction(0, query, configuration);
        } else {
            function13 = new PredicateFunction(0);
        }
        return new ConjunctionPredicate(function1, function12, function13);
    }


    /**
     * Builds a three-slot array in the order unread, marked, attachments, leaving null in the slot
     * of each filter field that is null, and passes it to ObservableUtil.combineLatest.
     */
    public static final Sequence createQueryNames(MessageIdSelectFilter messageIdSelectFilter) {
        String isUnreadSql = null;
        String isMarkedSql = null;
        String hasRegularAttachmentsSql = null;
        if (messageIdSelectFilter.isUnread != null) {
            isUnreadSql = "\n        SELECT flags FROM message WHERE id = ?;\n    ";
        }
        if (messageIdSelectFilter.isMarked != null) {
            isMarkedSql = "\n        SELECT icon FROM message WHERE id = ?;\n    ";
        }
        if (messageIdSelectFilter.hasRegularAttachments != null) {
            hasRegularAttachmentsSql = "\n        SELECT regular_attachment_count FROM message \n        WHERE id = ?;\n    ";
        }
        return ObservableUtil.combineLatest(new String[]{isUnreadSql, isMarkedSql, hasRegularAttachmentsSql});
    }

    /**
     * Keeps only CC entries, in their list order. The FROM, BCC, REPLY_TO and TO filters below use
     * the same linear scan, each over the full address list.
     */
    public static final ArrayList<StaticMessageAddressData> filterCc(StaticMessageContent staticMessageContent) {
        ArrayList<StaticMessageAddressData> ccAddresses = new ArrayList<>();
        for (StaticMessageAddressData addressData : staticMessageContent.addressDataList) {
            if (addressData.type == AddressRole.CC) {
                ccAddresses.add(addressData);
            }
        }
        return ccAddresses;
    }

    public static final ArrayList<StaticMessageAddressData> filterFrom(StaticMessageContent staticMessageContent) {
        ArrayList<StaticMessageAddressData> fromAddresses = new ArrayList<>();
        for (StaticMessageAddressData addressData : staticMessageContent.addressDataList) {
            if (addressData.type == AddressRole.FROM) {
                fromAddresses.add(addressData);
            }
        }
        return fromAddresses;
    }

    public static final ArrayList<StaticMessageAddressData> filterBcc(StaticMessageContent staticMessageContent) {
        ArrayList<StaticMessageAddressData> bccAddress = new ArrayList<>();
        for (StaticMessageAddressData addressData : staticMessageContent.addressDataList) {
            if (addressData.type == AddressRole.BCC) {
                bccAddress.add(addressData);
            }
        }
        return bccAddress;
    }

    public static final ArrayList<StaticMessageAddressData> filterReplyTo(StaticMessageContent staticMessageContent) {
        ArrayList<StaticMessageAddressData> result = new ArrayList<>();
        for (StaticMessageAddressData addressData2 : staticMessageContent.addressDataList) {
            if (addressData2.type == AddressRole.REPLY_TO) {
                result.add(addressData2);
            }
        }
        return result;
    }

    public static final ArrayList<StaticMessageAddressData> filterTo(StaticMessageContent staticMessageContent) {
        ArrayList<StaticMessageAddressData> result = new ArrayList<>();
        for (StaticMessageAddressData addressData3 : staticMessageContent.addressDataList) {
            if (addressData3.type == AddressRole.TO) {
                result.add(addressData3);
            }
        }
        return result;
    }

    /**
     * Counts UTF-16 units that Character.isLetterOrDigit accepts, so "a-b 1" gives 3. A character
     * outside the BMP is seen as two surrogate halves, and neither half is counted.
     */
    public static final int countLettersOrDigits(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (Character.isLetterOrDigit(s.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Blank or null text maps to null. Any other text is returned as it is, untrimmed.
     */
    public static final String nonBlankOrNull(String str) {
        return str == null || StringUtils.isBlank(str) ? null : str;
    }

    /**
     * Tries StringsKt.toLongOrNull first. Only when it returns null is the text read as a float and
     * truncated toward zero, so "12.9" gives 12 and "-12.9" gives -12; non-numeric text then
     * throws NumberFormatException. A float holds a 24-bit mantissa, so whole numbers above
     * 16777216 may come back rounded.
     */
    public static final long parseNumberToLong(String value) {
        Long result = StringsKt.toLongOrNull(value);
        if (result != null) {
            return (long) result;
        } else {
            return (long) Float.parseFloat(value);
        }
    }

    /**
     * Columns 0 to 10 are read by fixed position, so the query behind the cursor must list its
     * columns in this order. Only columns 8 and 9 are read as nullable.
     */
    public static final MessageData readMessageRow(CursorReader cursorReader) {
        long messageId = cursorReader.cursor.getLong(0);
        long icon = cursorReader.cursor.getLong(1);
        long date = cursorReader.cursor.getLong(2);
        int flags = (int) cursorReader.cursor.getLong(3);
        // Narrowing keeps only the low 8 bits, so a stored 300 becomes 44.
        byte unicode = (byte) ((int) cursorReader.cursor.getLong(4));
        int iconCode = NumberUtils.convertIcon(cursorReader.cursor.getLong(5));
        long id = cursorReader.cursor.getLong(6);
        int attachmentCount = cursorReader.cursor.getInt(7);
        Long nullableLong = cursorReader.getNullableLong(8);
        Long cdate = cursorReader.getNullableLong(9);
        long inReplyMessageId = cursorReader.cursor.getLong(10);

        return new MessageData(messageId, icon, date, flags, unicode, iconCode, id, attachmentCount, nullableLong, cdate, inReplyMessageId);
    }

    /**
     * Runs the five role filters, each a separate pass over the address list, and maps every entry
     * to a MessageAddress(email, name). Attachments are built inline with messageId. Subject,
     * snippet and body come from the content, each search field comes from messageFtsData, and
     * statementCache is passed on to MessageContent.
     */
    public static final MessageContent toMessage(StaticMessageContent staticMessageContent, long messageId, MessageFtsData messageFtsData, Map statementCache) {
        List fromData = filterFrom(staticMessageContent);
        ArrayList<MessageAddress> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromData, 10));
        for (Object item : fromData) {
            StaticMessageAddressData it = (StaticMessageAddressData) item;
            destination.add(new MessageAddress(it.email, it.name));
        }

        List toData = filterTo(staticMessageContent);
        ArrayList<MessageAddress> destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toData, 10));
        for (Object item : toData) {
            StaticMessageAddressData it = (StaticMessageAddressData) item;
            destination2.add(new MessageAddress(it.email, it.name));
        }

        List ccData = filterCc(staticMessageContent);
        ArrayList<MessageAddress> destination3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ccData, 10));
        for (Object item : ccData) {
            StaticMessageAddressData it = (StaticMessageAddressData) item;
            destination3.add(new MessageAddress(it.email, it.name));
        }

        List bccData = filterBcc(staticMessageContent);
        ArrayList<MessageAddress> destination4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bccData, 10));
        for (Object item : bccData) {
            StaticMessageAddressData it = (StaticMessageAddressData) item;
            destination4.add(new MessageAddress(it.email, it.name));
        }

        List replyToData = filterReplyTo(staticMessageContent);
        ArrayList<MessageAddress> destination5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replyToData, 10));
        for (Object item : replyToData) {
            StaticMessageAddressData it = (StaticMessageAddressData) item;
            destination5.add(new MessageAddress(it.email, it.name));
        }

        Iterable attachmentDataList = staticMessageContent.attachmentDataList;
        ArrayList<Attachment> destination6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentDataList, 10));
        for (Object item2 : attachmentDataList) {
            StaticAttachmentData it2 = (StaticAttachmentData) item2;
            long id = it2.attachmentId;
            Long previewId = it2.previewId;
            Long contentId = it2.contentId;
            String name = it2.name;
            long size = it2.size;
            int flags = it2.flags;
            Long expires = it2.expires;
            // The Attachment constructor takes flags, message id, attachment id, size, expires,
            // preview id, content id and name in that order, which differs from the order the
            // fields are read above.
            destination6.add(new Attachment(flags, messageId, id, size, expires, previewId, contentId, name));
        }

        String fromSearchData = messageFtsData.sender;
        String bodySearchData = messageFtsData.body;
        String attachmentSearchData = messageFtsData.attachment;
        String subject = staticMessageContent.subject;
        String snippet = staticMessageContent.snippet;
        String webviewBody = staticMessageContent.webviewBody;
        String toSearchData = messageFtsData.recipient;
        String ccSearchData = messageFtsData.cc;
        String bccSearchData = messageFtsData.bcc;
        // Each search field is taken from messageFtsData under its own role: sender for from,
        // recipient for to, then cc, bcc, subject, body and attachment.
        String subjectSearchData = messageFtsData.subject;

        return new MessageContent(subject, snippet, webviewBody, destination, destination2, destination3, destination4, destination5, destination6, fromSearchData, toSearchData, ccSearchData, bccSearchData, subjectSearchData, bodySearchData, attachmentSearchData, statementCache);
    }

    /**
     * Sorts the addresses in a single pass, unlike toMessage. The cases map ordinal 0 to 4 onto
     * from, to, cc, bcc and reply-to, so they depend on the declaration order of AddressRole. Any
     * other ordinal throws NoWhenBranchMatchedException.
     */
    public static final MessageStaticCoreData toMessageDetails(StaticMessageContent staticMessageContent, long messageId) {
        List<MessageAddress> fromAddresses = new LinkedList<>();
        List<MessageAddress> toAddresses = new LinkedList<>();
        List<MessageAddress> ccAddresses = new LinkedList<>();
        List<MessageAddress> bccAddress = new LinkedList<>();
        List<MessageAddress> replyToAddresses = new LinkedList<>();
        for (Object obj : (List) staticMessageContent.addressDataList) {
            StaticMessageAddressData addressData = (StaticMessageAddressData) obj;
            MessageAddress address = new MessageAddress(addressData.email, addressData.name);
            switch (addressData.type.ordinal()) {
                case 0:
                    fromAddresses.add(address);
                    break;
                case 1:
                    toAddresses.add(address);
                    break;
                case 2:
                    ccAddresses.add(address);
                    break;
                case 3:
                    bccAddress.add(address);
                    break;
                case 4:
                    replyToAddresses.add(address);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        Iterable attachmentList = staticMessageContent.attachmentDataList;
        ArrayList<Attachment> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentList, 10));
        for (Object item : attachmentList) {
            StaticAttachmentData attachmentData = (StaticAttachmentData) item;
            // Attachments go through AttachmentMatcher.toAttachment here, rather than being built
            // field by field as in toMessage.
            destination.add(AttachmentMatcher.toAttachment(attachmentData, messageId));
        }

        return new MessageStaticCoreData(staticMessageContent.subject, staticMessageContent.snippet, fromAddresses, toAddresses, ccAddresses, bccAddress, replyToAddresses, destination);
    }
}
