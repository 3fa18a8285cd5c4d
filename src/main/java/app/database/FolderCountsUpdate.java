/*
 * Dispatches on kind between three unrelated callbacks. Kind 0 runs inside
 * MessageFlagsBatchUpdate: it applies one flag change to every listed message and, only for
 * messages whose row was actually updated, works out how the unread and unseen counters of the
 * affected folders shift. It collects those deltas in a FolderCounterBatch, which is flushed once
 * at the end. Kind 1 looks up a single long for a contact save transaction, and any other kind
 * forwards a long id to an attachment adapter's dispatcher.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.attachment.ui2.AttachmentAdapter;
import app.db.ContactSaveTransaction;
import net.calrarex.mail.data.model.MessageCounterData;
import app.mail.folder.FolderIdSets;
import app.flow.chunk.TaskAwaiterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FolderCountsUpdate implements Function1 {
    public final int kind;
    public final Object payload;

    public FolderCountsUpdate(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                Map preparedStatements = (Map) obj;
                // The batch is built around the folder counter UPDATE, so per-folder deltas
                // accumulate across all messages before the flush.
                FolderCounterBatch folderCounterBatch = new FolderCounterBatch((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(preparedStatements, "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "));
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(preparedStatements, "\n        UPDATE message\n        SET flags = (flags & (~?)) | ?\n        WHERE id = ?;\n    ");
                MessageFlagsBatchUpdate messageFlagsBatchUpdate = (MessageFlagsBatchUpdate) obj2;
                // The clear and set masks are bound once; inside the loop only the message id
                // changes.
                sqlStatement.bindLong(1, messageFlagsBatchUpdate.flagClear);
                int i = messageFlagsBatchUpdate.flagSet;
                sqlStatement.bindLong(2, i);
                // Each key is a message id bound to the WHERE clause, and its value holds that
                // message's folder, old flags and icon.
                for (Map.Entry entry : (Set<Map.Entry>) messageFlagsBatchUpdate.countsByFolder.entrySet()) {
                    long jLongValue = ((Number) entry.getKey()).longValue();
                    MessageCounterData messageCounterData2 = (MessageCounterData) entry.getValue();
                    sqlStatement.bindLong(3, jLongValue);
                    // Counters move only when a row changed, so an id with no message row leaves
                    // every folder count untouched.
                    if (sqlStatement.executeUpdateDelete() > 0) {
                        long j = messageCounterData2.folderId;
                        int i2 = ~messageFlagsBatchUpdate.flagClear;
                        int i3 = messageCounterData2.flags;
                        // The new flags are computed the same way as in the SQL. Example: old
                        // flags 4, clear 4, set 0 give (4 & ~4) | 0 = 0, so bit 4 goes from set to
                        // clear.
                        int i4 = (i3 & i2) | i;
                        boolean zContains = FolderIdSets.systemIds.contains(j);
                        boolean z = TaskAwaiterKt.lacksFlag(i3, 4);
                        boolean z2 = TaskAwaiterKt.hasFlag(i3, 262144);
                        boolean z3 = TaskAwaiterKt.lacksFlag(i4, 4);
                        boolean z4 = TaskAwaiterKt.hasFlag(i4, 262144);
                        // z5 is true when bit 4 changed and z6 when bit 262144 changed; in the
                        // example above, z5 is true because bit 4 went from set to clear.
                        boolean z5 = z != z3;
                        boolean z6 = z2 != z4;
                        // A message whose two tracked bits are unchanged adds nothing to any
                        // counter.
                        if (!z5 && !z6) {
                            continue;
                        }
                        FolderCounterBatch.FolderCounters foldersCountersCountersFor = folderCounterBatch.countersFor(j);
                        // Folder 20002 is added only for a non-system folder and a message whose
                        // icon is above zero.
                        FolderCounterBatch.FolderCounters foldersCountersCountersFor2 = (zContains || messageCounterData2.icon <= 0) ? null : folderCounterBatch.countersFor(20002L);
                        // Folder 20003 joins the list only when bit 4 did not change, the folder
                        // is not a system folder, and bit 4 is clear (unread) afterwards.
                        java.util.List arrayListArrayListOf = kotlin.collections.ArraysKt.filterNotNull(new FolderCounterBatch.FolderCounters[]{foldersCountersCountersFor, foldersCountersCountersFor2, (z5 || zContains || !z3) ? null : folderCounterBatch.countersFor(20003L)});
                        if (z5) {
                            // When bit 4 changed, folder 20003 is handled apart from the list,
                            // through increment or decrement, and is skipped for system folders.
                            FolderCounterBatch.FolderCounters foldersCountersCountersFor3 = zContains ? null : folderCounterBatch.countersFor(20003L);
                            // Bit 4 clear after the update counts as one more unread for each
                            // listed folder. In the example above, the message's folder (and 20002
                            // if it qualifies) gains one unread, and 20003 gets increment(true,
                            // z4).
                            if (z3) {
                                Iterator it = arrayListArrayListOf.iterator();
                                while (it.hasNext()) {
                                    ((FolderCounterBatch.FolderCounters) it.next()).unread++;
                                }
                                if (foldersCountersCountersFor3 != null) {
                                    foldersCountersCountersFor3.increment(true, z4);
                                }
                            } else {
                                // Bit 4 set after the update takes one unread off each listed
                                // folder, and 20003 gets decrement with the old bit-262144 state.
                                Iterator it2 = arrayListArrayListOf.iterator();
                                while (it2.hasNext()) {
                                    ((FolderCounterBatch.FolderCounters) it2.next()).unread--;
                                }
                                if (foldersCountersCountersFor3 != null) {
                                    foldersCountersCountersFor3.decrement(true, z2);
                                }
                            }
                        }
                        if (z6) {
                            // Bit 262144 set after the update adds one unseen to each listed
                            // folder; if the bit was cleared, one unseen is taken off instead.
                            if (z4) {
                                Iterator it3 = arrayListArrayListOf.iterator();
                                while (it3.hasNext()) {
                                    ((FolderCounterBatch.FolderCounters) it3.next()).unseen++;
                                }
                            } else {
                                Iterator it4 = arrayListArrayListOf.iterator();
                                while (it4.hasNext()) {
                                    ((FolderCounterBatch.FolderCounters) it4.next()).unseen--;
                                }
                            }
                        }
                    }
                }
                // Called once, after every message has been processed.
                folderCounterBatch.flush();
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteStatement sqlStatementPrepare = (SupportSQLiteStatement) obj;
                String str = ((ContactSaveTransaction) obj2).lookupKey;
                sqlStatementPrepare.bindString(1, str);
                // The lookup key (the contact's email) is the only parameter. The single long result is returned boxed.
                return Long.valueOf(sqlStatementPrepare.simpleQueryForLong());
            default:
                ((AttachmentAdapter) obj2).dispatcher.invoke((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
