/*
 * Runs one of several callbacks chosen by kind, each casting owner to its own type. Kind 0 reads
 * the messages whose ids are in message_id_selection, joined with their thread and sorted as the
 * MessagesByIdQuery asks. It returns them together with a thread-to-count map that is filled while
 * the rows are read. Kind 1 binds a revision into a statement and executes it, and the other kinds
 * wrap a Long id into an action sent to a fragment.
 */
package app.database;

import attachments.AttachmentFragment;
import attachments.AttachmentsAction;
import app.core.util.CursorUtils;
import app.db.UpdateRevision;
import app.dynamic.DynamicMessagesData;
import settings.filter.move.SelectFolderAction;
import settings.filter.move.SettingsFilterMoveFragment;
import app.settings.screen.SettingsFragment;
import app.settings.screen.SettingItemClickAction;
import core.database.DatabaseReader;

import java.util.HashMap;
import java.util.LinkedList;

public final class ThreadQueryAction implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object owner;

    public ThreadQueryAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DatabaseReader reader = (DatabaseReader) obj;
                // Collects the message count of each thread, keyed by thread id.
                HashMap map = new HashMap<>();
                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("\n        message LEFT JOIN thread \n        ON message.thread = thread.id\n    ");
                // Columns are aliased to bare names so that the order-by can use id and mtime.
                // Their positions matter too, since ContactSyncAction kind 0 reads thread_messages
                // as column 11.
                builder.columns(new String[]{"message.id AS id", "message.folder AS folder", "message.ctime AS ctime", "message.flags AS flags", "message.icon AS icon", "message.has_attachments AS has_attachments", "message.regular_attachment_count AS regular_attachment_count", "message.regular_attachment_category_flags AS regular_attachment_category_flags", "message.mtime AS mtime", "message.thread AS thread", "message.content_id AS content_id", "thread.messages AS thread_messages"});
                Object[] args = new Object[0];
                // The selection has no ? marks, so the argument array is empty.
                builder.selection("\n        message.id IN (SELECT value FROM message_id_selection)\n    ", args);
                String str;
                // Ordinal 0 sorts by descending id and ordinal 1 by descending mtime; any other
                // ordinal throws NoWhenBranchMatchedException.
                switch (((MessagesByIdQuery) this.owner).order.ordinal()) {
                    case 0:
                        str = "id DESC";
                        break;
                    case 1:
                        str = "mtime DESC";
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                builder.orderBy(str);
                // map is filled as a side effect of mapping each row, so it holds every thread's
                // count only once readCursorToList has returned.
                LinkedList messages = CursorUtils.readCursorToList(reader.query(builder.create()), new ContactSyncAction(0, map));
                return new DynamicMessagesData(map, messages);
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                // The statement's SQL comes from the caller. Only its first parameter is bound,
                // and the row count returned by executeUpdateDelete is dropped.
                statement.bindLong(1, ((UpdateRevision) this.owner).revision);
                statement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AttachmentsAction.DraftItemCloseClicked event = new AttachmentsAction.DraftItemCloseClicked(((Long) obj).longValue());
                ((AttachmentFragment) this.owner).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                SettingItemClickAction event2 = new SettingItemClickAction(((Long) obj).longValue());
                ((SettingsFragment) this.owner).sendAction(event2);
                return kotlin.Unit.INSTANCE;
            }
            // Default covers every kind other than 0 to 3, so any such kind casts owner to
            // SettingsFilterMoveFragment.
            default: {
                SelectFolderAction event2 = new SelectFolderAction(((Long) obj).longValue());
                ((SettingsFilterMoveFragment) this.owner).sendAction(event2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
