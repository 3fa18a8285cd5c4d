/*
 * Applies one of two actions, chosen by kind, using a stored id and a source object. Kind 0 maps a
 * MessageReadViewState to a copy that records whether the read view model holds a translated body,
 * together with a count taken from id. Any other kind binds id and a MessageInsert's tokenized
 * message fields into an SQLite statement and runs it as an insert. The source field is cast
 * differently in each branch, so it must match the kind it was created with.
 */
package app.message.read;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.mail.content.MessageContentExtendedData;
import app.message.db.MessageInsert;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageStateUpdater implements Function1 {
    public final int kind;
    /**
     * Holds the count in kind 0 and the first bound value in the insert branch.
     */
    public final long id;
    public final Object source;

    public MessageStateUpdater(int i, long j, Object obj) {
        this.kind = i;
        this.source = obj;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MessageReadViewState messageReadViewState = (MessageReadViewState) obj;
                // The translated flag is true exactly when the view model currently holds a
                // non-null translatedBody.
                boolean z = ((MessageReadViewModel) this.source).translatedBody != null;
                long j = this.id;
                // Values of one or less are passed on as null
                Long count = j <= 1 ? null : Long.valueOf(j);
                // For example, an id of 0 or 1 gives a null count, while an id of 3 gives Integer
                // 3 in the copied state.
                return MessageReadViewState.copy(messageReadViewState, z, false, null, count != null ? Integer.valueOf((int) count.longValue()) : null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, 2097142);
            }
            default: {
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                MessageContentExtendedData messageContentExtendedData = ((MessageInsert) this.source).message;
                String str = messageContentExtendedData.tokenizedSender;
                // Statement parameters are 1-based, and their order must follow the statement's
                // placeholders: id, then sender, recipient, cc, bcc, subject, body and attachment.
                sqlStatement.bindLong(1, this.id);
                sqlStatement.bindString(2, str);
                sqlStatement.bindString(3, messageContentExtendedData.tokenizedRecipient);
                sqlStatement.bindString(4, messageContentExtendedData.tokenizedCc);
                sqlStatement.bindString(5, messageContentExtendedData.tokenizedBcc);
                sqlStatement.bindString(6, messageContentExtendedData.tokenizedSubject);
                sqlStatement.bindString(7, messageContentExtendedData.tokenizedBody);
                sqlStatement.bindString(8, messageContentExtendedData.tokenizedAttachment);
                // Runs the insert once all eight parameters are bound, and the returned row id is
                // discarded.
                sqlStatement.executeInsert();
                return Unit.INSTANCE;
            }
        }
    }
}
