/*
 * Returns a status map where key maps to value passed through the delegate's joinTerms when mode
 * lacks flag 1, and returns the input map itself otherwise.
 */
package app.mail.optimization;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.flow.chunk.TaskAwaiter;

public final class StatusMapUpdater implements Function1 {
    public final int mode;
    public final long key;
    public final StaticOptimizerDelegate textCleaner;
    public final String value;

    public StatusMapUpdater(int mode, long key, StaticOptimizerDelegate textCleaner, String value) {
        this.mode = mode;
        this.key = key;
        this.textCleaner = textCleaner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Map statusMap = (Map) obj;
        if (TaskAwaiter.lacksFlag(mode, 1)) {
            // The entry goes into a HashMap copy, so the map passed in is never modified; an
            // existing entry for key is overwritten in the copy.
            HashMap statusMap2 = new HashMap(statusMap);
            statusMap2.put(key, textCleaner.database.joinTerms(value));
            return statusMap2;
        }
        return statusMap;
    }
}
