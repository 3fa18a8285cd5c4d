package app.mail.handler;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the token map entries whose attachment id is not among the draft's removed ids. kind 0 is
 * the only filter the draft handler builds.
 */
public final class MapEntryFilter implements Function1 {
    public final int kind;
    public final Collection removedIds;

    public MapEntryFilter(int kind, Collection removedIds) {
        this.kind = kind;
        this.removedIds = removedIds;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return !this.removedIds.contains(entry.getKey());
    }
}
