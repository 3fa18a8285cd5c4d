package app.message.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the fts_attachment name of each (row id, attachment id) pair and keys it by attachment id,
 * in the order of the pairs. The row id is the docid, as AttachmentIndexWriter stores it.
 */
public final class AttachmentNamesBinder implements kotlin.jvm.functions.Function1 {
    public final List $pairs;

    public AttachmentNamesBinder(List list) {
        this.$pairs = list;
    }

    @Override
    public final Object invoke(Object p1) {
        SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) p1;
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.$pairs, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object next : this.$pairs) {
            kotlin.Pair pair = (kotlin.Pair) next;
            // One statement is rebound for every pair.
            sqlStatement.bindLong(1, ((Number) pair.getFirst()).longValue());
            String name = sqlStatement.simpleQueryForString();
            // A null name is stored as "", as AttachmentNameQuery reads it.
            linkedHashMap.put(pair.getSecond(), name == null ? "" : name);
        }
        return linkedHashMap;
    }
}
