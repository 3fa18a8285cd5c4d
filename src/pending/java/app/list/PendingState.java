package app.list;

import app.index.IndexTable;

import java.util.HashMap;

/**
 * holders maps item id to bound view holder. pendingEvents keeps actions for ids not bound.
 */
public final class PendingState {
    public final HashMap holders = new HashMap();
    public final IndexTable pendingEvents = new IndexTable();
}
