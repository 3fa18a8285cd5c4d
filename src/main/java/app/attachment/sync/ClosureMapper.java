/*
 * A Function1 that carries one captured object, passed, and uses kind to pick how to treat it. The
 * branches filter pairs against a set of indexes, match attachment data through a PageLoader,
 * forward navigation or filter clicks to a fragment as actions, or run a prepared SQLite statement
 * once per message id. The object's class must suit the branch; a mismatched pair of kind and
 * object fails with ClassCastException when invoked.
 */
package app.attachment.sync;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.mail.content.StaticAttachmentData;
import app.settings.filters.FilterItemClickAction;
import app.settings.filters.SettingsFilterFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.PageLoader;
import matching.AttachmentMatcher;
import app.attachments6.ThreadsVersionUpgrade.MessageFlagsQuery;
import app.filetype.NavigationAction;
import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.ViewEvent;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.core.util.ComponentFactory;

public final class ClosureMapper implements Function1 {
    public final int kind;
    /**
     * Captured at construction and cast only inside invoke; its expected class depends on kind.
     */
    public final Object passed;

    public ClosureMapper(int kind, Object passed) {
        this.kind = kind;
        this.passed = passed;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.passed;
        switch (this.kind) {
            case 0:
                // Unboxes the pair's first element; a pair (2, x) yields true only when 2 is
                // absent from the captured LinkedHashSet.
                Integer index = ((Number) ((Pair) value).getFirst()).intValue();
                return Boolean.valueOf(!((LinkedHashSet) target).contains(index));
            case 1:
                // The Attachment the data describes, in the message of the captured PageLoader
                // (its threadId is the message id it queries).
                return AttachmentMatcher.match((StaticAttachmentData) value, ((PageLoader) target).threadId);
            case 2:
                NavigationAction navigationAction = (NavigationAction) value;
                ((AttachmentPreviewFragment) target).sendAction(new ViewEvent.IntentActionReceived(navigationAction));
                return Unit.INSTANCE;
            // There is no case 3, so kind 3 and any value above 4 fall into the default branch,
            // which expects a MessageFlagsQuery.
            case 4:
                ((SettingsFilterFragment) target).sendAction(new FilterItemClickAction(((Long) value).longValue()));
                return Unit.INSTANCE;
            default:
                // Maps each message id to the value queried for it, or null when the query finds none
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) value;
                Iterable iterable = ((MessageFlagsQuery) target).getIds();
                // Sizes the map for the ids up front. collectionSizeOrDefault falls back to 10
                // when the Iterable is not a Collection, and mapCapacity turns a count into a
                // capacity, so 30 ids give 41.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // The capacity is never below 16: 10 ids give 14, and the map still allocates 16.
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object messageId = it.next();
                    // The same statement is reused, rebinding parameter 1 for each id before
                    // querying.
                    sqlStatement.bindLong(1, ((Number) messageId).longValue());
                    Long queried = ComponentFactory.queryLongOrNull(sqlStatement);
                    if (queried == null) {
                        // A missing row becomes -1, so the next check treats it like any negative
                        // result.
                        queried = -1L;
                    }
                    Long found = queried;
                    if (found.longValue() < 0) {
                        // Stored negative values are therefore reported as null, just like missing
                        // ones.
                        found = null;
                    }
                    // The long is narrowed with an int cast. A repeated id overwrites its earlier
                    // entry, while the LinkedHashMap keeps first-insertion order.
                    linkedHashMap.put(messageId, found != null ? Integer.valueOf((int) found.longValue()) : null);
                }
                return linkedHashMap;
        }
    }
}
