/*
 * Checks FolderCounterBatch, which sums counter changes per folder and writes them through one
 * folder-update statement on flush. It also checks FolderCountsUpdate, which runs a flag change
 * through a map of statements keyed by their SQL text. A Proxy-based recorder stands in for the
 * folder statement: it keeps bound values by index and, on each executeUpdateDelete, stores the
 * unread, unseen and total deltas under the folder id. The expected maps list every folder row
 * written.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteStatement;
import net.calrarex.mail.data.model.MessageCounterData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The folder counters (unread, unseen, total) that storing a listed message, or changing its flags, updates. */
public class FolderCounterBatchTest {

    /** Records each executed update as folder id -> [unread, unseen, total]. */
    private static SupportSQLiteStatement recorder(Map<Long, List<Long>> updates) {
        // Slots 1 to 4 follow the one-based bind order of the folder SQL: the unread, unseen and
        // total deltas, then the folder id. Slot 0 stays unused.
        long[] bound = new long[5];
        return (SupportSQLiteStatement) Proxy.newProxyInstance(FolderCounterBatchTest.class.getClassLoader(),
                new Class[]{SupportSQLiteStatement.class}, (proxy, method, args) -> {
                    if (method.getName().equals("bindLong")) {
                        bound[(Integer) args[0]] = (Long) args[1];
                    } else if (method.getName().equals("executeUpdateDelete")) {
                        List<Long> deltas = new ArrayList<>();
                        deltas.add(bound[1]);
                        deltas.add(bound[2]);
                        deltas.add(bound[3]);
                        // A later update of the same folder would replace the earlier entry.
                        updates.put(bound[4], deltas);
                        return 1;
                    }
                    return null;
                });
    }

    @Test
    public void unreadAndIconMessagesOutsideSystemFoldersAlsoCountInTheirVirtualFolders() {
        Map<Long, List<Long>> updates = new HashMap<>();
        FolderCounterBatch batch = new FolderCounterBatch(recorder(updates));
        batch.recordMessage(10000L, 0, (byte) 1);
        batch.recordMessage(10000L, 4 | 262144, (byte) 0);
        batch.recordMessage(10003L, 0, (byte) 2);
        // The increment and its matching decrement cancel out, and 10001 is absent from the
        // expected rows, so a zero net change writes nothing.
        batch.countersFor(10001L).increment(true, false);
        batch.countersFor(10001L).decrement(true, false);
        batch.flush();

        Map<Long, List<Long>> expected = new HashMap<>();
        expected.put(10000L, List.of(1L, 1L, 2L));
        // No recorded message names folders 20003 or 20002; their rows come from the batch itself.
        expected.put(20003L, List.of(1L, 0L, 1L));
        expected.put(20002L, List.of(1L, 0L, 1L));
        expected.put(10003L, List.of(1L, 0L, 1L));
        assertEquals(expected, updates);
    }

    @Test
    public void markingAMessageReadLowersUnreadInItsFolderAndInTheUnreadFolder() {
        Map<Long, List<Long>> updates = new HashMap<>();
        SupportSQLiteStatement messageUpdate = (SupportSQLiteStatement) Proxy.newProxyInstance(FolderCounterBatchTest.class.getClassLoader(),
                new Class[]{SupportSQLiteStatement.class}, (proxy, method, args) -> method.getName().equals("executeUpdateDelete") ? 1 : null);
        Map<String, SupportSQLiteStatement> statements = new HashMap<>();
        // The keys must equal the SQL text character for character, newlines and indentation
        // included, or the recorders are never reached.
        statements.put("\n        UPDATE message\n        SET flags = (flags & (~?)) | ?\n        WHERE id = ?;\n    ", messageUpdate);
        statements.put("\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ", recorder(updates));
        Map<Long, MessageCounterData> messages = new HashMap<>();
        messages.put(1L, new MessageCounterData(10000L, 0, (byte) 0));
        new FolderCountsUpdate(0, new MessageFlagsBatchUpdate(messages, 4, 0)).invoke(statements);

        Map<Long, List<Long>> expected = new HashMap<>();
        // Message 1 sits in folder 10000 with flags 0. The change lowers unread there, and in
        // 20003 it lowers both unread and total.
        expected.put(10000L, List.of(-1L, 0L, 0L));
        expected.put(20003L, List.of(-1L, 0L, -1L));
        assertEquals(expected, updates);
    }
}
