/*
 * Per-adapter maps: row id to bound holder, and row id to actions queued until that row is bound.
 */
package app.list;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

import java.util.HashMap;

public final class PendingState {
    public final HashMap holders = new HashMap();
    public final ArrayListValuedHashMap pendingEvents = new ArrayListValuedHashMap();
}
