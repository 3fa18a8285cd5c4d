/*
 * Serves seven unrelated callbacks picked by mode, casting source and p1 to the types each mode
 * needs: resolving contact group keys to cgroup ids, reading one sender email, loading messages
 * with their addresses and attachments, handling a sender email load result, matching an identity
 * by email, filling a cache store and forwarding a navigation action to the compose screen. The
 * caller must pair mode and source type, or the cast fails when the block runs.
 */
package app.database;

import app.common.ResultBoxingKt;
import accounts.MultiCaseFunction;
import android.database.Cursor;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.core.util.CursorUtils;
import app.filetype.NavigationAction;
import kotlin.jvm.functions.Function1;
import app.message.db.AttachmentQueries;
import app.message.db.MapMessageRowAction;
import app.message.db.MessageMappingAction;
import attachment.state.SenderEmailEffect;
import attachment.state.SenderEmailLoadHandler;
import attachment.state.SenderEmailViewModel;
import cache2.AbstractAsyncCache;
import kotlin.jvm.internal.Intrinsics;
import chunk.ChatEvent;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import identity.IdentityEntry;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.updatable.Updatable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiStepQueryBlock implements Function1 {
    public final int mode;
    public final Object source;

    public MultiStepQueryBlock(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                SupportSQLiteStatement groupStmt = (SupportSQLiteStatement) p1;
                Iterable groups = ((ContactInsertTransaction) this.source).contactData.groupList;
                Map result;
                if (groups != null) {
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    // The map keeps group order and starts with a capacity of at least 16; a
                    // duplicate key is looked up again and keeps the same id.
                    result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object it : groups) {
                        groupStmt.bindString(1, (String) it);
                        // simpleQueryForLong throws SQLiteDoneException when a group key has no
                        // cgroup row, and that propagates out of the contact insert.
                        long rowId = groupStmt.simpleQueryForLong();
                        result.put(it, Long.valueOf(rowId));
                    }
                }
                else {
                    result = kotlin.collections.MapsKt.emptyMap();
                }
                return result;

            case 1:
                SupportSQLiteStatement senderEmailStmt = (SupportSQLiteStatement) p1;
                senderEmailStmt.bindLong(1, ((KeyValueQuery) this.source).id);
                String rawEmail = senderEmailStmt.simpleQueryForString();
                // A NULL email comes back as an empty string, so callers never get null.
                return rawEmail == null ? "" : rawEmail;

            case 2:
                ArrayListValuedHashMap addresses = new ArrayListValuedHashMap<>();
                SupportSQLiteQueryBuilder addrBuilder = SupportSQLiteQueryBuilder.builder("message_address");
                addrBuilder.columns(new String[]{"message_id", "type", "email", "name"});
                // All three queries read message_id_selection, which must already be filled with
                // the requested ids.
                addrBuilder.selection("\n        message_id IN (SELECT value FROM message_id_selection)\n    ", new Object[0]);

                DatabaseReader database = (DatabaseReader) this.source;
                Cursor addrCursor = database.query(addrBuilder.create());
                // Addresses and attachments are gathered into multimaps first, since each message
                // row is mapped with both when the last query runs.
                CursorUtils.forEachCursorRow(addrCursor, new MessageMappingAction(0, addresses));

                ArrayListValuedHashMap attachments = new ArrayListValuedHashMap<>();
                SupportSQLiteQueryBuilder attBuilder = SupportSQLiteQueryBuilder.builder("attachment");
                // The column list is copied into a 9-slot array and slot 8 becomes message_id, so
                // each attachment row also names its message.
                String[] cols = Arrays.copyOf(AttachmentQueries.ATTACHMENT_COLUMNS, 9);
                cols[8] = "message_id";
                attBuilder.columns(cols);
                attBuilder.selection("\n        message_id IN (SELECT value FROM message_id_selection)\n    ", new Object[0]);

                Cursor attCursor = database.query(attBuilder.create());
                CursorUtils.forEachCursorRow(attCursor, new MultiCaseFunction(4, attachments));

                SupportSQLiteQueryBuilder msgBuilder = SupportSQLiteQueryBuilder.builder("message");
                List<String> msgCols = kotlin.collections.ArraysKt.asList(
                    new String[]{"id", "ref_count", "pending", "has_body", "former_folder"}
                );
                msgBuilder.columns(msgCols.toArray(new String[0]));
                msgBuilder.selection("\n        id IN (\n            SELECT value FROM message_id_selection\n        )\n    ", new Object[0]);

                Cursor msgCursor = database.query(msgBuilder.create());
                // Reads id, ref_count, pending, has_body and former_folder per message and returns
                // the mapped list.
                return CursorUtils.readCursorToList(msgCursor, new MapMessageRowAction(addresses, attachments));

            case 3:
                SenderEmailViewModel viewModel = (SenderEmailViewModel) this.source;
                // A failed result, or any throwable while storing or observing the address flow,
                // emits Dismiss and then ShowGeneralError instead of propagating.
                Object value = ResultBoxingKt.unboxResult(p1);
                try {
                    ResultKt.throwOnFailure(value);
                    Updatable addressFlow = viewModel.addressFlow = (Updatable) value;
                    // On success the flow is kept on the view model and observed through its
                    // disposables with a SenderEmailLoadHandler.
                    viewModel.disposables.observe(addressFlow, new SenderEmailLoadHandler(viewModel));
                } catch (Throwable e) {
                    viewModel.effects.emit(SenderEmailEffect.Dismiss.INSTANCE);
                    SenderEmailEffect.ShowGeneralError failed = SenderEmailEffect.ShowGeneralError.INSTANCE;
                    viewModel.effects.emit(failed);
                }
                return Unit.INSTANCE;

            case 4:
                IdentityEntry identity = (IdentityEntry) p1;
                String otherEmail = ((ChatEvent.IdentityRemoved) this.source).email;
                // Intrinsics.areEqual compares null-safely, so two null emails count as a match.
                return Intrinsics.areEqual(identity.email, otherEmail);
            case 5:
                // The bound values are all added to the cache's store.
                Iterable boundValues = (Iterable) p1;
                ((AbstractAsyncCache) this.source).store.putAll(boundValues);
                return Unit.INSTANCE;

            default:
                NavigationAction navigationActionEvent = (NavigationAction) p1;
                // The navigation action is wrapped as IntentReceived and sent to the compose
                // fragment.
                ComposeEvent event = new ComposeEvent.IntentReceived(navigationActionEvent);
                ((MessageComposeFragment) this.source).sendAction(event);
                return Unit.INSTANCE;
        }
    }
}
