/*
 * Four callbacks share this class, chosen by kind. Kind 0 does a batch message removal: for each
 * message id it decrements the owning thread's count, deletes the message and, only when a row was
 * removed, adjusts folder counters from the stored flags and icon. It then flushes the counters
 * and drops empty threads if any thread changed. The other kinds look up a folder by name or
 * forward drawer and click events to attachment fragments.
 */
package app.database;

import java.util.Map;

import app.attachments5.AttachmentsAction;
import app.attachments5.AttachmentsFragment;
import kotlin.Unit;
import net.calrarex.mail.data.model.MessageCounterData;
import drawer.DrawerState;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MailSyncRepository;
import app.mail.folder.FolderIdSets;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.sqlite.db.SupportSQLiteStatement;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;

public final class MessageRemovalCallback implements Function1 {

    public final int kind;
    public final Object owner;

    public MessageRemovalCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map variables = (Map) obj;
                SupportSQLiteStatement execute = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        DELETE FROM message\n        WHERE id = ?;\n    ");
                FolderCounterBatch batch = new FolderCounterBatch((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "));
                // The thread UPDATE finds the thread through a subquery on the message row, so it
                // must run before that row is deleted; reversed, it would match no thread.
                SupportSQLiteStatement threadUpdate = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        UPDATE thread \n        SET messages = messages - 1 \n        WHERE id = (\n            SELECT thread FROM message WHERE id = ?\n        );\n    ");
                BooleanRef required = new BooleanRef();
                for (Map.Entry<Long, MessageCounterData> entry : ((MessageRemovalTask) this.owner).messageValues.entrySet()) {
                    long longValue = ((Number) entry.getKey()).longValue();
                    MessageCounterData presence = entry.getValue();

                    threadUpdate.bindLong(1, longValue);
                    // The update is evaluated before the OR, so it runs for every id even after
                    // required is already true. required becomes true when any thread row was
                    // changed.
                    required.element = threadUpdate.executeUpdateDelete() > 0 || required.element;
                    execute.bindLong(1, longValue);
                    // Counters are adjusted only when a message row was actually deleted, so an id
                    // with no message changes no counts.
                    if (execute.executeUpdateDelete() > 0) {
                        long folderId = presence.folderId;
                        int flags = presence.flags;
                        // A message counts as unread when bit 4 of its flags is clear. For
                        // example, flags 0 is unread and flags 4 is not.
                        boolean unread = TaskAwaiter.lacksFlag(flags, 4);
                        boolean hasFlag18 = TaskAwaiter.hasFlag(flags, 1 << 18);
                        batch.countersFor(folderId).apply(unread, hasFlag18);
                        // Folders outside FolderIdSets.systemIds also update the counters of
                        // folders 20003, for unread messages only, and 20002, for messages with an
                        // icon above 0.
                        if (!FolderIdSets.systemIds.contains(folderId)) {
                            if (unread) {
                                batch.countersFor(20003L).apply(true, hasFlag18);
                            }
                            if (presence.icon > 0) {
                                batch.countersFor(20002L).apply(unread, hasFlag18);
                            }
                        }
                    }
                }
                batch.flush();
                // Threads are swept only when some thread count went down, which avoids an
                // unneeded DELETE pass.
                if (required.element) {
                    ((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(variables, "\n        DELETE FROM thread WHERE messages < 1;\n    ")).executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 1:
                String folderName = (String) obj;
                return ((MailSyncRepository) this.owner).folderStore.lookup(folderName);
            case 2:
                DrawerState update = (DrawerState) obj;
                ((AttachmentFragment) this.owner).sendAction(new AccountAttachmentsAction.MenuStateChanged(update));
                return Unit.INSTANCE;
            // obj must be a boxed Integer.
            default:
                ((AttachmentsFragment) this.owner).sendAction(new AttachmentsAction.ElementClicked(((Integer) obj).intValue()));
                return Unit.INSTANCE;
        }
    }
}
