/*
 * Creates a new message as a copy of a stored one, replacing whichever of the subject, snippet,
 * body and four address lists the caller supplies. It reads the missing addresses, all attachments
 * and the missing message columns from the stored message, then inserts everything in one writeAll
 * batch through InsertMessageCallback, which puts the new id in a shared holder. The former folder
 * and the attachments are always taken from the stored message, and nothing in this class changes
 * the stored message.
 */
package app.message.db;

import app.continuations.TutorialCompletionContinuation;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseWrite;
import app.mail.content.StaticMessageAddressData;
import app.support.SqlUtils;
import core.database.StatementCachingDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedList;

public final class InsertMessageTask extends core.database.WriteQuery<Long> {
    /**
     * Id of the stored message that is copied from.
     */
    public final long messageId;
    /**
     * For subject, snippet and webviewBody, null means the stored value is used.
     */
    public final String subject;
    public final String snippet;
    public final String webviewBody;
    /**
     * An empty list means the new message has no addresses of that type, which is not the same as
     * null.
     */
    public final ArrayList fromAddresses;
    public final ArrayList toAddresses;
    public final ArrayList ccAddresses;
    public final ArrayList bccAddresses;

    public InsertMessageTask(long messageId, String subject, String snippet, String webviewBody, ArrayList fromAddresses, ArrayList toAddresses, ArrayList ccAddresses, ArrayList bccAddresses) {
        super(null);
        this.messageId = messageId;
        this.subject = subject;
        this.snippet = snippet;
        this.webviewBody = webviewBody;
        this.fromAddresses = fromAddresses;
        this.toAddresses = toAddresses;
        this.ccAddresses = ccAddresses;
        this.bccAddresses = bccAddresses;
    }

    // The form Kotlin callers use, with any lists; a null list still means "copy from the stored message".
    public InsertMessageTask(long messageId, String subject, String snippet, String webviewBody, java.util.List<StaticMessageAddressData> fromAddresses, java.util.List<StaticMessageAddressData> toAddresses, java.util.List<StaticMessageAddressData> ccAddresses, java.util.List<StaticMessageAddressData> bccAddresses) {
        super(null);
        this.messageId = messageId;
        this.subject = subject;
        this.snippet = snippet;
        this.webviewBody = webviewBody;
        // Each list is copied into a new ArrayList, so later changes to the caller's list do not
        // reach this task.
        this.fromAddresses = fromAddresses != null ? new ArrayList(fromAddresses) : null;
        this.toAddresses = toAddresses != null ? new ArrayList(toAddresses) : null;
        this.ccAddresses = ccAddresses != null ? new ArrayList(ccAddresses) : null;
        this.bccAddresses = bccAddresses != null ? new ArrayList(bccAddresses) : null;
    }

    @Override
    public Long write(StatementCachingDatabase database) {
        // InsertMessageCallback stores the new id here; it stays null if the insert reports none.
        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
            // Only the values not supplied by the caller are read from the stored message.
            java.util.List columnsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
            // id and former_folder are always selected, so the column list is never empty, even
            // when every text value is supplied.
            columnsBuilder.add("id");
            if (this.subject == null) {
                columnsBuilder.add("subject");
            }
            if (this.snippet == null) {
                columnsBuilder.add("snippet");
            }
            if (this.webviewBody == null) {
                columnsBuilder.add("webview_body");
            }
            columnsBuilder.add("former_folder");
            java.util.List columns = kotlin.collections.CollectionsKt.build(columnsBuilder);

            // Address types missing from the caller are copied from the stored message.
            LinkedList missingTypes = new LinkedList();
            kotlin.collections.CollectionsKt.addAll(missingTypes, new Long[0]);
            // Collects the caller's addresses in from, to, cc, bcc order. The stored rows for the
            // missing types are then passed, with this same list, to
            // TutorialCompletionContinuation.
            ArrayList addresses = new ArrayList();
            if (this.fromAddresses == null) {
                // Each list is paired with a type code: 0 for from, 1 for to, 2 for cc and 3 for
                // bcc.
                missingTypes.add(0L);
            } else {
                addresses.addAll(this.fromAddresses);
            }
            if (this.toAddresses == null) {
                missingTypes.add(1L);
            } else {
                addresses.addAll(this.toAddresses);
            }
            if (this.ccAddresses == null) {
                missingTypes.add(2L);
            } else {
                addresses.addAll(this.ccAddresses);
            }
            if (this.bccAddresses == null) {
                missingTypes.add(3L);
            } else {
                addresses.addAll(this.bccAddresses);
            }
            // When all four lists were supplied, message_address is not queried at all.
            if (!missingTypes.isEmpty()) {
                androidx.sqlite.db.SupportSQLiteQueryBuilder addressQuery = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message_address");
                addressQuery.columns(new String[]{"type", "email", "name"});
                StringBuilder sb = new StringBuilder();
                sb.append("\n        message_id = ? AND type IN (");
                // One placeholder per missing type; for example, with to and bcc missing, the
                // arguments are messageId, 1 and 3.
                sb.append(SqlUtils.sqlPlaceholders(missingTypes.size()));
                sb.append(")\n    ");
                kotlin.jvm.internal.SpreadBuilder arguments = new kotlin.jvm.internal.SpreadBuilder(2);
                // The message id must come first to match the first ? in the condition, followed
                // by the type codes in the order they were added.
                arguments.add(this.messageId);
                arguments.addSpread(missingTypes.toArray());
                Object[] selectionArgs = arguments.toArray(new Object[arguments.size()]);
                addressQuery.selection(sb.toString(), selectionArgs);
                CursorUtils.forEachCursorRow(database.query(addressQuery.create()), new TutorialCompletionContinuation(2, addresses));
            }
            // Attachments are always copied from the stored message; this task offers no way to
            // replace them.
            androidx.sqlite.db.SupportSQLiteQueryBuilder attachmentQuery = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
            attachmentQuery.columns(new String[]{"attachment_id", "name", "size", "flags", "category", "preview_id", "content_id",
                    "expires"});
            attachmentQuery.selection("\n        message_id = ?\n    ", new Long[]{this.messageId});
            LinkedList attachments = CursorUtils.readCursorToList(database.query(attachmentQuery.create()), new AttachmentRowMapper());
            androidx.sqlite.db.SupportSQLiteQueryBuilder messageQuery = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
            messageQuery.columns((String[]) columns.toArray(new String[0]));
            messageQuery.selection("\n        id = ? \n    ", new Long[]{this.messageId});
            // The message row is queried last, and the cursor stays open until the batch insert
            // below has run.
            Cursor cursor = database.query(messageQuery.create());
            if (cursor == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Precondition: a message with messageId must exist, because the column reads below
            // expect the cursor to be on its row.
            cursor.moveToFirst();
            try {
                // getColumnIndexOrThrow finds these columns only because each was selected exactly
                // when the caller's value is null; changing one condition without the other
                // throws.
                String subject = this.subject == null ? cursor.getString(cursor.getColumnIndexOrThrow("subject")) : this.subject;
                String snippet = this.snippet == null ? cursor.getString(cursor.getColumnIndexOrThrow("snippet")) : this.snippet;
                String webviewBody = this.webviewBody == null ? cursor.getString(cursor.getColumnIndexOrThrow("webview_body")) : this.webviewBody;
                int formerFolderIndex = cursor.getColumnIndexOrThrow("former_folder");
                // A NULL former_folder stays null, and any other stored value, 0 included, is
                // copied unchanged.
                Long formerFolder = cursor.isNull(formerFolderIndex) ? null : Long.valueOf(cursor.getLong(formerFolderIndex));
                // These SQL strings must match the keys InsertMessageCallback looks up, since the
                // prepared statements are keyed by their text.
                database.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ", "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    ", "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "}), new InsertMessageCallback(holder, subject, snippet, webviewBody, formerFolder, addresses, attachments));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(cursor, error);
                    throw rethrown;
                }
            }
            // On success the cursor is closed only after the insert has run.
            cursor.close();
            Long insertedId = (Long) holder.element;
            if (insertedId != null) {
                return insertedId;
            }
            // Reached when the callback stored no id.
            throw new IllegalStateException("Message has not been inserted");
    }
}
