/*
 * Binds and runs cached statements for several query and write objects chosen by selector, with
 * the source cast to the type each case expects.
 */
package app.database;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.file.db.SelectFileExistence;
import filter.NumberUtils;
import kotlin.jvm.functions.Function1;
import app.message.db.UpdateBodiesTransaction;
import app.query.CountedFactory;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.CompletableResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StatementBinder4 implements Function1 {
    public final int selector;
    public final CompletableResult source;

    /**
     * The source comes first and the selector second, the reverse of the sibling callbacks.
     */
    public StatementBinder4(CompletableResult completableResult, int i) {
        this.selector = i;
        this.source = completableResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        SupportSQLiteStatement statement = (SupportSQLiteStatement)obj;
        switch (i) {
            case 0:
                statement.bindString(1, ((ContactUpsert)this.source).email);
                return statement.simpleQueryForLong();
            case 1:
                return CountedFactory.bindNullableString(statement, 1, ((MessageIconQuery)this.source).messageId);
            case 2:
                obj = ((UpdateBodiesTransaction)this.source).bodiesById;
                for (Map.Entry entry : ((Map<Long, String>) obj).entrySet()) {
                    long id = ((Number)entry.getKey()).longValue();
                    String body = (String)entry.getValue();
                    // Slot 1 is always bound to 1, followed by the body and the id, and one UPDATE
                    // runs per map entry.
                    statement.bindLong(1, 1L);
                    statement.bindString(2, body);
                    statement.bindLong(3, id);
                    statement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            default:
                Iterable ids = ((SelectFileExistence)this.source).ids;
                // Capacity comes from mapCapacity of the size, or 10 for a non-collection, with a
                // floor of 16. For example, 20 ids give 27, while 5 ids give 7, which is raised to
                // 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ids, 10));
                Map existence = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object key : ids) {
                    statement.bindLong(1, ((Number)key).longValue());
                    // Each id maps to whether its query returned non-zero; a repeated id keeps one
                    // entry, holding the later result.
                    existence.put(key, Boolean.valueOf(NumberUtils.toBoolean(statement.simpleQueryForLong())));
                }
                return existence;
        }
    }
}
