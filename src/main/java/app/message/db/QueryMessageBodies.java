/*
 * Reads has_body and webview_body for each listed message id and returns a map from id to String.
 * Both single-value SELECTs are prepared together, and CallbackBridge case 3, given this query,
 * does the per-id work.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.ui.CallbackBridge;
import core.database.DatabaseReader;

import java.util.List;

public final class QueryMessageBodies extends DatabaseQuery<java.util.Map<Long, String>> {
    public final List<Long> messageIds;

    public QueryMessageBodies(List list, Job requestContext) {
        super(requestContext);
        this.messageIds = list;
    }

    @Override
    public final java.util.Map<Long, String> read(DatabaseReader databaseReader) {
        return (java.util.Map) databaseReader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT has_body FROM message\n        WHERE id = ?;\n    ", "\n        SELECT webview_body FROM message\n        WHERE id = ?;\n    "}), new CallbackBridge(3, this));
    }
}
