/*
 * Holds two mappers, chosen by kind, that each use a stored value and id. Kind 0 binds a contact
 * upsert's fields into an UPDATE statement and runs it, with the id last as the target row. Any
 * other kind turns an attachment caption record into a message flags changed event when its
 * message id has a replacement in a map, and otherwise returns null.
 */
package app.database;

import java.util.List;
import java.util.Map;

import app.dynamic.ContactTokenizedString;
import app.mail.content.StaticAttachmentCaptionData;
import app.mail.data.DataMessageBriefId;
import app.sql.StatementExtensions;
import chunk.ChatEvent;

public final class MessageUpdateBinder implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object value;

    public final long id;

    public MessageUpdateBinder(
            int i,
            long j,
            Object obj) {
        // The constructor takes the kind, then the id, then the value, but stores the value before
        // the id.
        this.kind = i;
        this.value = obj;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                ContactUpsert contact = (ContactUpsert) this.value;
                ContactTokenizedString tokenizedString = contact.nameInfo;
                // Placeholders 1 to 8 get the contact's text fields, color and phones; each null
                // field is bound as SQL NULL.
                StatementExtensions.bindNullableString(statement, 1, tokenizedString != null ?
                        tokenizedString.value : null);
                ContactTokenizedString tokenizedString2 = contact.structuredName;
                String ns = tokenizedString2 != null ? tokenizedString2.value : null;
                if (ns != null) {
                    statement.bindString(2, ns);
                } else {
                    statement.bindNull(2);
                }
                String str = contact.initials;
                if (str != null) {
                    statement.bindString(3, str);
                } else {
                    statement.bindNull(3);
                }
                String str2 = contact.birthday;
                if (str2 != null) {
                    statement.bindString(4, str2);
                } else {
                    statement.bindNull(4);
                }
                String str3 = contact.company;
                if (str3 != null) {
                    statement.bindString(5, str3);
                } else {
                    statement.bindNull(5);
                }
                String str4 = contact.notes;
                if (str4 != null) {
                    statement.bindString(6, str4);
                } else {
                    statement.bindNull(6);
                }
                Integer num = contact.color;
                // The color int is widened to a long for binding.
                StatementExtensions.bindNullableLong(statement, 7, num != null ? Long.valueOf(num.intValue()) : null);
                List<String> phones = contact.phones;
                // Example: phones ["123", "456"] bind as "123,456". An empty list binds an empty
                // string, and a null list binds NULL.
                String csv = phones != null ? kotlin.collections.CollectionsKt.joinToString(phones, ",", "", "", -1, "...", null) : null;
                if (csv != null) {
                    statement.bindString(8, csv);
                } else {
                    statement.bindNull(8);
                }
                // Placeholder 9 is the id of the row to update.
                statement.bindLong(9, this.id);
                statement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            default:
                StaticAttachmentCaptionData data = (StaticAttachmentCaptionData) obj;
                long messageId = data.messageId;
                Long oldId = Long.valueOf(messageId);
                // The value is a map from old message id to new message id.
                Long newId = (Long) ((Map) this.value).get(oldId);
                if (newId != null) {
                    DataMessageBriefId briefId = new DataMessageBriefId(messageId);
                    Long messageId2 = this.id;
                    Long downloadSize = data.previewId;
                    // The event carries the new id first, the old id wrapped as a brief id twice,
                    // and this.id boxed as a Long.
                    return new ChatEvent.MessageFlagsChangedEvent(newId.longValue(),
                            data.attachmentId, data.caption, data.order,
                            false, downloadSize, true, null, messageId2,
                            briefId, briefId);
                }
                // Null tells the caller that this caption has no mapped message.
                return null;
        }
    }
}
