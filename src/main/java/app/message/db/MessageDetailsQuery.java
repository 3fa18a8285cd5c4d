/*
 * Builds a map from message id to a short message summary, for a list of ids. It first reads the
 * address rows of those messages, restricted to one type value, into a multimap keyed by message
 * id. It then reads id, snippet and subject from message. Each row is mapped, together with that
 * multimap, into a pair that becomes one map entry.
 */
package app.message.db;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.handler.MultiStepFunction;
import app.support.SqlUtils;
import app.text.MessageSummaryMapper;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import core.database.DatabaseReader;

public final class MessageDetailsQuery extends DatabaseQuery<java.util.Map<Long, app.mail.content.MessageNarrowContentData>> {
    public final ArrayList<Long> messageIds;

    public MessageDetailsQuery(java.util.List<Long> messageIds, Job context) {
        // Copies any list into an ArrayList so the query keeps its own id list.
        this(new ArrayList<>(messageIds), context);
    }

    public MessageDetailsQuery(ArrayList<Long> messageIds, Job context) {
        super(context);
        this.messageIds = messageIds;
    }

    @Override
    public java.util.Map<Long, app.mail.content.MessageNarrowContentData> read(DatabaseReader database) {
        ArrayListValuedHashMap messageAddresses = new ArrayListValuedHashMap();
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("message_address");
        queryBuilder.columns(new String[]{"message_id", "name", "email"});
        // One placeholder per id; the bind arguments below must supply the same count.
        String whereCondition = StringsKt.trimIndent("\n        message_id IN (" + SqlUtils.sqlPlaceholders(messageIds.size()) + ")\n    ");
        String[] conditionLines = new String[]{whereCondition, "\n        type = ?\n    "};
        List<String> args = CollectionsKt.listOf(conditionLines);
        String selection = SqlUtils.joinAndConditions(args);
        // Bind arguments: every message id, followed by the address type.
        java.util.List builder = CollectionsKt.createListBuilder();
        builder.addAll(messageIds);
        // The type value comes after all ids. With ids 5 and 9 the arguments are 5, 9, 1, matching
        // two IN placeholders and then the type placeholder.
        builder.add(Long.valueOf(1L));
        Object[] selectionArgs = CollectionsKt.build(builder).toArray(new Long[0]);
        queryBuilder.selection(selection, selectionArgs);
        SupportSQLiteQuery query = queryBuilder.create();
        // Fills messageAddresses first. The summary mapper below reads from it, so the address
        // query must run before the message query.
        CursorUtils.forEachCursorRow(database.query(query), new MultiStepFunction(2, messageAddresses));
        SupportSQLiteQueryBuilder queryBuilder2 = SupportSQLiteQueryBuilder.builder("message");
        queryBuilder2.columns(new String[]{"id", "snippet", "subject"});
        String whereCondition2 = StringsKt.trimIndent("\n        id IN (" + SqlUtils.sqlPlaceholders(messageIds.size()) + ")\n    ");
        // Only ids are bound here, since this selection has no type condition.
        Object[] selectionArgs2 = messageIds.toArray(new Long[0]);
        queryBuilder2.selection(whereCondition2, selectionArgs2);
        SupportSQLiteQuery query2 = queryBuilder2.create();
        MessageSummaryMapper mapper = new MessageSummaryMapper(3, messageAddresses);
        List messageSummaries = CursorUtils.readCursorToList(database.query(query2), mapper);
        // Converts the list of mapped pairs into the returned map.
        return kotlin.collections.MapsKt.toMap(messageSummaries);
    }
}
