/*
 * Callback class selected by kind. It maps message ids to content ids, reads one attachment value,
 * or forwards folder and attachment events from three different fragments as actions.
 */
package app.database;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.attachment.ui2.AttachmentAction;
import app.core.util.ComponentFactory;
import filter.NumberUtils;
import app.mail.list.MessageListAdapter;
import app.message.db.AttachmentQuery;
import app.settings.MessageActionsFragment;
import app.settings.ToggleFolderIntent;
import androidx.sqlite.db.SupportSQLiteStatement;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings3.SettingsFragment;
import settings3.ApplyFolderChangedAction;

public final class StatementBinder implements Function1 {
    public final int kind;
    public final Object target;

    public StatementBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement)value;
                Iterable messageIds = ((MessageContentIdQuery)this.target).messageIds;
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messageIds, 10));
                // Sized from the id count, or from 10 when the count is unknown, with a floor of
                // 16. Insertion order follows the id list, and a repeated id keeps one entry.
                Map contentIds = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator iterator = messageIds.iterator();
                while(iterator.hasNext()) {
                    Object messageId = iterator.next();
                    statement.bindLong(1, ((Number)(messageId)).longValue());
                    // simpleQueryForLong throws SQLiteDoneException when a message id has no row,
                    // which ends the whole mapping.
                    contentIds.put(messageId, statement.simpleQueryForLong());
                }
                return contentIds;
            }
            case 1: {
                ((MessageActionsFragment)this.target).sendAction(new ToggleFolderIntent(((Long)value).longValue()));
                return Unit.INSTANCE;
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement)value;
                // Parameter 1 is the message id and parameter 2 the attachment id; a query with no
                // result goes through NumberUtils.toLong instead of throwing.
                statement.bindLong(1, ((AttachmentQuery)this.target).messageId);
                statement.bindLong(2, ((AttachmentQuery)this.target).attachmentId);
                return NumberUtils.toLong(ComponentFactory.queryLongOrNull(statement));
            }
            case 4: {
                ((AttachmentFragment)this.target).sendAction(new AccountAttachmentsAction.AttachmentActionPerformed(((AttachmentAction)value)));
                return Unit.INSTANCE;
            }
            // Kind 3 has no case of its own, so it reaches this branch, as does any kind above 4.
            // value is passed on as a Long without unboxing, so a null is handed on as is.
            default: {
                ((SettingsFragment)this.target).sendAction(new ApplyFolderChangedAction((Long)value));
                return Unit.INSTANCE;
            }
        }
    }
}
