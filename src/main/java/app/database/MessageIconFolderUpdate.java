/*
 * Runs one of two callbacks by selector. Case 0 is the batch body for MessageIconUpdate: it sets
 * each message's icon and adjusts folder counters when a message gains or loses an icon. The
 * default case builds a loading menu state of placeholder folders.
 */
package app.database;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import net.calrarex.mail.data.model.MessageCounterData;
import app.flow.chunk.TaskAwaiter;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.mail.folder.FolderIdSets;
import androidx.sqlite.db.SupportSQLiteStatement;
import menu.MenuViewModel;
import menu.MenuViewState;

import java.util.Map;
import java.util.Set;

public final class MessageIconFolderUpdate implements Function1 {
    public final int selector;
    public final Object captured;

    public MessageIconFolderUpdate(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement;
        MessageCounterData messageCounter;
        boolean flagged;
        boolean wasUnseen;
        boolean isUnseen;
        MessageIconUpdate update;
        FolderCounterBatch counters;
        FolderCounterBatch.FolderCounters counterUpdate;
        byte icon;
        switch (this.selector) {
            case 0:
                Map cache = (Map)obj;
                icon = 0;
                update = (MessageIconUpdate)this.captured;
                // Statements come from the writeAll cache keyed by exact SQL text, and getValue
                // throws if a string differs.
                counters = new FolderCounterBatch((SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(cache, "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "));
                statement = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(cache, "\n        UPDATE message\n        SET icon = ?\n        WHERE id = ?;\n    ");
                // The icon is bound once; only the message id in slot 2 changes per entry.
                statement.bindLong(1, (long)update.icon);
                for (Map.Entry entry : (Set<Map.Entry>) update.folderCounts.entrySet()) {
                    long messageId = ((Number)entry.getKey()).longValue();
                    statement.bindLong(2, messageId);
                    // Counters move only when the update actually changed a row, so ids with no
                    // message row are skipped.
                    if (statement.executeUpdateDelete() > 0) {
                        messageCounter = (MessageCounterData)entry.getValue();
                        boolean isSystem = FolderIdSets.systemIds.contains(messageCounter.folderId);
                        wasUnseen = true;
                        // newIcon2 says the old icon was non-zero and wasUnseen says the new one
                        // is; as signed bytes, negative values count like zero. For example, old 0
                        // and new 3 give false and true, so the counters for 20002 are
                        // incremented, while old 2 and new 5 give true and true, so nothing
                        // changes.
                        boolean newIcon2 = messageCounter.icon > icon;
                        if (update.icon <= icon) {
                            wasUnseen = false;
                        }
                        if (!isSystem && newIcon2 != wasUnseen) {
                            int flags2 = messageCounter.flags;
                            // isUnseen is true when flag value 4 is absent, and flagged is true
                            // when flag value 262144 is present; together they decide which
                            // counters move.
                            isUnseen = TaskAwaiter.lacksFlag(flags2, 4);
                            flagged = TaskAwaiter.hasFlag(flags2, 262144);
                            counterUpdate = counters.countersFor(20002L);
                            if (wasUnseen) {
                                counterUpdate.increment(isUnseen, flagged);
                            } else {
                                counterUpdate.decrement(isUnseen, flagged);
                            }
                        }
                    }
                }
                // Called once after the loop so the deltas gathered over all messages are passed
                // on together.
                counters.flush();
                return Unit.INSTANCE;
            default:
                MenuViewState state = (MenuViewState)obj;
                ((MenuViewModel)this.captured).getClass();
                List builder = CollectionsKt.createListBuilder();
                // Nine skeleton placeholders get ids -6 through -14, followed by one folder item
                // with id -3.
                for (int i = 0; i < 9; ++i) {
                    builder.add(new MenuViewState.MenuElement.FolderSkeleton(-6L - i));
                }
                builder.add(new MenuViewState.MenuElement.FolderItem(-3L, 2131231062, new FormattedText.ResourceIdText(2131886519), "", false, "", false, false, false));
                return MenuViewState.copy(state, null, 0, false, CollectionsKt.build(builder), 23);
        }
    }
}
