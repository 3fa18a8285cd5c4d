/*
 * Five callbacks share this class, chosen by kind. Kind 0 does a batch message insert inside the
 * write from MessageInsertTask: it optionally empties the thread and message tables, then for each
 * message upserts its thread count, binds the message row and feeds the folder counters, which are
 * flushed once at the end. Kind 1 binds a message id and an attachment id for an attachment
 * category query. The remaining kinds turn a picked navigation action or language into an action
 * sent to their fragment.
 */
package app.database;

import java.util.Iterator;
import java.util.Map;

import app.attachments5.AttachmentsAction;
import app.attachments5.AttachmentsFragment;
import app.binding.ParamBinder;
import kotlin.Unit;
import app.dynamic.MessageData;
import app.filetype.NavigationAction;
import kotlin.jvm.functions.Function1;
import app.message.db.AttachmentCategoryQuery;
import app.settings.translation.TranslationSettingsEvent;
import app.settings.translation.TranslationSettingsFragment;
import androidx.sqlite.db.SupportSQLiteStatement;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import translation.model.Language;

public final class MessageInsertCallback implements Function1 {

    public final int kind;
    public final Object owner;

    public MessageInsertCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map variables = (Map) obj;
                // FolderCounterBatch wraps the folder counter UPDATE so per-message changes can be
                // gathered and written by flush after the loop, instead of one UPDATE per message.
                FolderCounterBatch stats = new FolderCounterBatch((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "));
                SupportSQLiteStatement messages = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        INSERT INTO thread (\n            id,\n            messages\n        ) VALUES (?, 1)\n        ON CONFLICT (id) DO UPDATE \n            SET messages = messages + 1;\n    ");
                SupportSQLiteStatement removal = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        INSERT INTO message (\n            id,\n            folder,\n            ctime,\n            flags,\n            icon,\n            has_attachments,\n            regular_attachment_count,\n            regular_attachment_category_flags,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
                MessageInsertTask task = (MessageInsertTask) this.owner;
                // The two DELETE statements are only prepared when clearExisting is set. They are
                // looked up inside this branch because getValue would throw otherwise.
                if (task.clearExisting) {
                    SupportSQLiteStatement threadDelete = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        DELETE FROM thread;\n    ");
                    SupportSQLiteStatement messageDelete = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        DELETE FROM message;\n    ");

                    // Threads and messages are cleared before any insert, so the new batch is not
                    // removed by its own clear step.
                    threadDelete.executeUpdateDelete();
                    messageDelete.executeUpdateDelete();
                }
                Iterator message = task.messages.iterator();
                while (message.hasNext()) {
                    MessageData messageData = (MessageData) message.next();
                    Long threadId = messageData.thread;
                    // Messages without a thread skip the upsert. Otherwise a new thread id starts
                    // at 1 message and an existing one is incremented.
                    if (threadId != null) {
                        messages.bindLong(1, threadId);
                        messages.executeInsert();
                    }
                    FolderDataSql.bindMessageData(removal, messageData);
                    stats.recordMessage(messageData.folder, messageData.flags, messageData.icon);
                }
                stats.flush();
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteStatement query = (SupportSQLiteStatement) obj;
                AttachmentCategoryQuery category = (AttachmentCategoryQuery) this.owner;
                // The message id is bound as parameter 1, and ParamBinder.bindId handles parameter
                // 2 and supplies the return value.
                query.bindLong(1, category.messageId);
                return ParamBinder.bindId(query, 2, category.attachmentId);
            case 2:
                // Kinds 2 and 3 differ only in which fragment and action type receive the same
                // NavigationAction.
                NavigationAction navAction = (NavigationAction) obj;
                ((AttachmentFragment) this.owner).sendAction(new AccountAttachmentsAction.IntentActionReceived(navAction));
                return Unit.INSTANCE;
            case 3:
                NavigationAction navAction2 = (NavigationAction) obj;
                ((AttachmentsFragment) this.owner).sendAction(new AttachmentsAction.IntentActionReceived(navAction2));
                return Unit.INSTANCE;
            default:
                // Any kind from 4 up lands here.
                Language language = (Language) obj;
                ((TranslationSettingsFragment) this.owner).sendAction(new TranslationSettingsEvent.TranslationLanguagePicked(language));
                return Unit.INSTANCE;
        }
    }

    // The translation picker's result listener hands the picked language over under this name.
    public final void setTranslationLanguage(Language language) {
        // invoke only reaches the language branch for a kind of 4 or more. With a lower kind, the
        // Language is cast to that branch's type and throws ClassCastException.
        invoke(language);
    }
}
