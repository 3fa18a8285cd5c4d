/*
 * Loads every message filter with its conditions and actions. One query reads all filter ids and
 * positions ordered by position. Then, for each filter, two more queries read its conditions and
 * its actions by filter id, so n filters cost 1 + 2n queries. The result keeps the position order
 * of the first query.
 */
package app.database;

import java.util.ArrayList;
import java.util.LinkedList;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.FilterData;
import app.mappers.ActionRowMapper;
import app.mail.handler.RowMapper;
import core.database.DatabaseReader;

public final class FilterListQuery extends DatabaseQuery<java.util.List<FilterData>> {

    public FilterListQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<FilterData> read(DatabaseReader reader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder qb = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("filter");
        qb.columns(new String[]{"id", "position"});
        qb.orderBy("position");

        // IdPairMapper2 kind 0 maps each row to a pair of column 0 (id) and column 1 (position).
        Iterable filterIdPairs = CursorUtils.readCursorToList(
                reader.query(qb.create()), new IdPairMapper2(0));

        // Presizes the result list to the number of pairs, or to 10 when the iterable is not a
        // collection.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(filterIdPairs, 10);
        ArrayList filters = new ArrayList(capacity);

        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) filterIdPairs) {
            long filterId = ((Number) pair.getFirst()).longValue();
            long pos = ((Number) pair.getSecond()).longValue();

            androidx.sqlite.db.SupportSQLiteQueryBuilder condQ = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("filter_condition");
            condQ.columns(new String[]{"name", "match", "arg"});
            // The filter id is bound as a query argument rather than written into the SQL text.
            condQ.selection("\n        filter_id = ?\n    ", new Long[]{filterId});
            LinkedList conditions = CursorUtils.readCursorToList(
                    reader.query(condQ.create()), new RowMapper(1));

            androidx.sqlite.db.SupportSQLiteQueryBuilder actQ = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("filter_action");
            actQ.columns(new String[]{"name", "argument"});
            actQ.selection("\n        filter_id = ?\n    ", new Long[]{filterId});
            LinkedList actions = CursorUtils.readCursorToList(
                    reader.query(actQ.create()), new ActionRowMapper(1));

            // A filter with no condition or action rows gets empty lists for them.
            filters.add(new FilterData(filterId, pos, conditions, actions));
        }

        return filters;
    }
}
