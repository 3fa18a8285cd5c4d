package app.db.messages;

import app.avatar4.FileIdsExistQuery;
import app.db.InsertGroupsQuery;
import filter.NumberUtils;
import app.share.ShareExistsQuery;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Five callbacks share one class, chosen by kind. Kind 0 binds DeleteTranslationById.id and runs
 * its delete. Kind 1 inserts each group id of an InsertGroupsQuery with one reused statement. Kind
 * 2 maps each file id to whether its query reports it present. Kind 3 answers the same for one
 * share id. Any other kind adds a UserRequest's marker to a captured HashSet.
 */
public final class StatementBinder implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * The cast target for each kind: DeleteTranslationById, InsertGroupsQuery, FileIdsExistQuery,
     * ShareExistsQuery, or a HashSet for any other kind.
     */
    public final Object captured;

    public StatementBinder(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    statement.bindLong(1, ((DeleteTranslationById) captured).id);
                    statement.executeUpdateDelete();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    ArrayList names = ((InsertGroupsQuery) captured).groupIds;
                    int size = names.size();
                    int index = 0;
                    // The loop walks the ArrayList by index and rebinds parameter 1 before each
                    // insert. An empty list inserts nothing and still returns Unit.
                    while (index < size) {
                        Object name = names.get(index);
                        index++;
                        statement.bindString(1, (String) name);
                        statement.executeInsert();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    Iterable fileIds = ((FileIdsExistQuery) captured).fileIds;
                    int capacity;
                    // The initial capacity comes from the id count (10 when the Iterable is not a
                    // Collection) and is raised to at least 16. LinkedHashMap keeps the answers in
                    // the order the ids were iterated.
                    Map map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fileIds, 10))) < 16 ? 16 : capacity);
                    for (Object fileId : fileIds) {
                        statement.bindLong(1, ((Number) fileId).longValue());
                        // A repeated file id overwrites its earlier entry, so each id appears
                        // once, holding its last query's answer.
                        map.put(fileId, NumberUtils.toBoolean(statement.simpleQueryForLong()));
                    }
                    return map;
                }
            case 3:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    statement.bindLong(1, ((ShareExistsQuery) captured).shareId);
                    // The query's single long result is converted to a Boolean; this kind binds
                    // one share id and runs the query once.
                    return NumberUtils.toBoolean(statement.simpleQueryForLong());
                }
            default:
                {
                    String key = ((UserRequest) o).getMarker();
                    ((HashSet) captured).add(key);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
