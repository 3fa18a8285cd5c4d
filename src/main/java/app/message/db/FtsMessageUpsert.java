/*
 * Writes a full fts_message row for docId from a partial update. When every field of the update is
 * set, those values are written directly. Otherwise the row stored under the update's messageId is
 * read and merged in first, and the result always goes through INSERT OR REPLACE.
 */
package app.message.db;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseWrite;
import app.mail.content.MessageFtsData;
import app.mail.content.MessageFtsUpdateData;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.StatementCachingDatabase;

import android.database.sqlite.SQLiteDoneException;

public final class FtsMessageUpsert extends DatabaseWrite {
    public final MessageFtsUpdateData changes;
    /**
     * The docid of the written row. It can differ from changes.messageId, which picks the row the
     * values are copied from.
     */
    public final long docId;

    public FtsMessageUpsert(MessageFtsUpdateData messageFtsUpdateData, long j) {
        super(null);
        this.changes = messageFtsUpdateData;
        this.docId = j;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        MessageFtsData messageFtsData = null;
        MessageFtsUpdateData messageFtsUpdateData = this.changes;
        String sender = messageFtsUpdateData.sender;
        String attachment = messageFtsUpdateData.attachment;
        String body = messageFtsUpdateData.body;
        String subject = messageFtsUpdateData.subject;
        String bcc = messageFtsUpdateData.bcc;
        String cc = messageFtsUpdateData.cc;
        String recipient = messageFtsUpdateData.recipient;
        // Fields missing from the update are taken from the stored row.
        if (sender == null || recipient == null || cc == null || bcc == null || subject == null || body == null || attachment == null) {
            SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("fts_message");
            sqlQueryBuilder.columns(new String[]{"docid", "sender", "recipient", "cc", "bcc", "subject", "body", "attachment"});
            // Looked up by changes.messageId rather than docId, so when the two differ, fields are
            // copied from one message's entry into another's.
            sqlQueryBuilder.selection("\n        docid = ?\n    ", new Long[]{Long.valueOf(messageFtsUpdateData.messageId)});
            Object obj = kotlin.collections.CollectionsKt.firstOrNull(CursorUtils.readCursorToList(statementCachingDatabase.query(sqlQueryBuilder.create()), new FtsMessageMapper()));
            if (obj == null) {
                // Only reached when some field is missing. An update with all seven fields set
                // needs no stored row, and it creates the row if absent.
                throw new SQLiteDoneException("FTS Message data to copy was not found");
            }
            MessageFtsData messageFtsData2 = (MessageFtsData) obj;
            String sender2 = messageFtsUpdateData.sender;
            if (sender2 == null) {
                sender2 = messageFtsData2.sender;
            }
            String recipient2 = recipient == null ? messageFtsData2.recipient : recipient;
            String cc2 = cc == null ? messageFtsData2.cc : cc;
            String bcc2 = bcc == null ? messageFtsData2.bcc : bcc;
            String subject2 = subject == null ? messageFtsData2.subject : subject;
            String body2 = body == null ? messageFtsData2.body : body;
            // Example: an update with only subject set keeps the new subject and takes the other
            // six from the stored row, where FtsMessageMapper has already turned NULLs into empty
            // strings.
            String attachment2 = attachment == null ? messageFtsData2.attachment : attachment;
            messageFtsData = new MessageFtsData(this.docId, sender2, recipient2, cc2, bcc2, subject2, body2, attachment2);
        }
        // Still null only when the merge block was skipped, which means every field is non-null.
        if (messageFtsData == null) {
            messageFtsData = new MessageFtsData(this.docId, sender, recipient, cc, bcc, subject, body, attachment);
        }
        // BranchingAction branch 0 binds the record through DatabaseHelper.bindRecord.
        statementCachingDatabase.write("\n        INSERT OR REPLACE INTO fts_message (\n            docid,\n            sender,\n            recipient,\n            cc,\n            bcc,\n            subject,\n            body,\n            attachment\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ", new BranchingAction(0, messageFtsData));
        return kotlin.Unit.INSTANCE;
    }
}
