package app.database;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The folder counters (unread, unseen, total) that storing a listed message updates. */
public class FolderCounterBatchTest {

    /** Records each executed update as folder id -> [unread, unseen, total]. */
    private static SupportSQLiteStatement recorder(Map<Long, List<Long>> updates) {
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
        batch.countersFor(10001L).increment(true, false);
        batch.countersFor(10001L).decrement(true, false);
        batch.flush();

        Map<Long, List<Long>> expected = new HashMap<>();
        expected.put(10000L, List.of(1L, 1L, 2L));
        expected.put(20003L, List.of(1L, 0L, 1L));
        expected.put(20002L, List.of(1L, 0L, 1L));
        expected.put(10003L, List.of(1L, 0L, 1L));
        assertEquals(expected, updates);
    }
}
