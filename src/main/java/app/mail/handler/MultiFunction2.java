/*
 * Packs seven numbered single-argument functions plus a default into one Function1, picked by kind
 * at construction and using the captured arg at each invoke. They cover map-entry filters against
 * a captured collection or set, and SQLite statement work: looking up one id per email, updating a
 * search-history row, and building an attachment map from four prepared queries. The rest forward
 * a view event or a removal action to a UI object, or resolve a URL through a WebViewHost. Each
 * branch casts p and arg to the types it expects, so a mismatched pair fails with
 * ClassCastException.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bodyread.WebViewHost;
import app.compose.MessageComposeViewModel;
import app.db.RemoveContactFromGroupTransaction;
import app.db.UpdateSearchHistoryQuery;
import app.mail.MessageDraftCreateData;
import app.mail.content.AttachmentRef;
import app.message.db.MapMessageDetails;
import app.message.db.QueryAttachmentFlags;
import settings.blacklist.BlackListAction;
import settings.blacklist.BlackListSenderFragment;
import settings.blacklist.RemoveSenderAction;
import ui.base.BaseBottomSheet;
import ui.base.ViewEvent;

// Each kind is a separate function body sharing this class.
public final class MultiFunction2 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 takes the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind and is cast on every call without a check.
     */
    public final Object arg;

    public MultiFunction2(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // Kind 0 acts as a filter: it returns true when the entry's key, read as a long,
                // is not in the captured collection.
                Long key = ((Number) ((Map.Entry) p).getKey()).longValue();
                return !((Collection) arg).contains(key);
            }

            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p;
                Iterable emails = ((RemoveContactFromGroupTransaction) arg).emails;
                // The list is presized from the emails' size, or 10 when that size is unknown, and
                // one id is collected per email in iteration order.
                ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emails, 10));
                for (String email : (Iterable<String>) emails) {
                    // The same statement is rebound for each email, so only parameter 1 changes
                    // between queries.
                    statement.bindString(1, email);
                    ids.add(Long.valueOf(statement.simpleQueryForLong()));
                }
                return ids;
            }

            case 2: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p;
                UpdateSearchHistoryQuery query = (UpdateSearchHistoryQuery) arg;
                // Parameter 1 takes the timestamp and parameter 2 the item id, matching the
                // statement's placeholder order.
                statement.bindLong(1, query.lastUsedAt);
                statement.bindString(2, query.itemId);
                statement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                Map statements = (Map) p;
                // The statements are looked up by their exact SQL text, whitespace included, so
                // the map must be keyed with identical strings; getValue throws if a key is
                // missing.
                androidx.sqlite.db.SupportSQLiteStatement nameStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT name\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement flagsStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT flags\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement previewIdStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT preview_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement contentIdStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                List<AttachmentRef> attachmentRefs = ((QueryAttachmentFlags) arg).attachmentRefs;
                // MapMessageDetails maps each AttachmentRef through the four statements. Refs
                // mapped to null are dropped by mapNotNull, and toMap keeps the last pair for a
                // repeated key.
                return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(attachmentRefs), new MapMessageDetails(nameStatement, flagsStatement, previewIdStatement, contentIdStatement)));
            }

            case 4: {
                ViewEvent event = (ViewEvent) p;
                ((BaseBottomSheet) arg).handleEvent(event);
                return kotlin.Unit.INSTANCE;
            }

            case 5:
                return WebViewHost.resolveUrl((WebViewHost) arg, (String) p);

            case 6: {
                // Unboxing p to long throws NullPointerException if p is null.
                long id = (Long) p;
                BlackListAction action = new RemoveSenderAction(id);
                ((BlackListSenderFragment) arg).sendAction(action);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // The default kind mirrors kind 0 but tests the entry's value against a Set,
                // returning true when the value is absent.
                Long messageId = ((Number) ((Map.Entry) p).getValue()).longValue();
                return !((Set) arg).contains(messageId);
            }
        }
    }
}
