/*
 * Two callbacks chosen by kind. Kind 0 runs inside executeForMap for MessageIdsByContentQuery2:
 * for each content id it looks up the message id in the query's folder and keeps it only if it is
 * not excluded and passes the predicate built from the query's conditions. Any other kind sends an
 * OpenFolderEvent to an AccountsMenuFragment.
 */
package app.database;

import app.core.util.ComponentFactory;
import menu.AccountsMenuFragment;
import menu.OpenFolderEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MessageIdMatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Map map = (Map) object;
                MessageIdsByContentQuery2 query = (MessageIdsByContentQuery2) target;
                // The predicate is built from the same statements map, which also holds the
                // condition queries MessageIdsByContentQuery2 added.
                ConjunctionPredicate predicate = MessageMapper.loadMessageQueries(query.conditions, map);
                String sql = "\n        SELECT id FROM message \n        WHERE folder = ? AND content_id = ?;\n    ";
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, sql);
                ArrayList ids = new ArrayList<>();
                Iterator it = query.contentIds.iterator();
                while (it.hasNext()) {
                    long contentId = ((Number) it.next()).longValue();
                    // Both parameters are rebound on each pass because one statement is reused for
                    // every content id.
                    stmt.bindLong(1, query.folderId);
                    stmt.bindLong(2, contentId);
                    Number queryResult = ComponentFactory.queryLongOrNull(stmt);
                    Object id = null;
                    // Keep only ids that are not excluded and pass the filter conditions
                    if (queryResult != null) {
                        long id2 = queryResult.longValue();
                        // Content ids [7, 8] found as messages 70 and 80, with 80 excluded, give
                        // [70] if 70 passes the predicate; a null result adds nothing. Exclusion
                        // is checked first, so the predicate never runs for excluded ids.
                        if (!((Set) query.excludedIds).contains(id2) && ((Boolean) predicate.invoke(id2)).booleanValue()) {
                            id = queryResult;
                        }
                    }
                    if (id != null) {
                        ids.add(id);
                    }
                }
                return ids;
            }
            default: {
                long openId = (Long) object;
                OpenFolderEvent event = new OpenFolderEvent(openId);
                ((AccountsMenuFragment) target).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public MessageIdMatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
