/*
 * Five callbacks share one Function1, picked by kind, with payload carrying the request each one
 * serves. Kind 0 stamps a search history row, and kind 1 inserts a filter with its conditions and
 * actions using statements from a SQL-keyed cache. Kind 2 forwards a translation action to the
 * message detail screen, and kind 3 converts revision diffs into Revision objects. Any other kind
 * runs one statement per message id of a DecrementRefCount.
 */
package app.database;

import account.lookup.RevisionChangeMapper;
import app.attachments6.ThreadsVersionUpgrade.DecrementRefCount;
import app.db.InsertFilterQuery;
import app.ids.TokenCodec;
import app.message.read.MessageDetailFragment;
import app.message.read.MessageEvent;
import app.revisions.RevisionsObtainer;
import app.sync.revision.Revision;
import app.sync.revision.RevisionsResult;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiff;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffEntity;
import translation.model.TranslationAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TransactionWriter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object payload;

    public TransactionWriter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                SearchHistoryTouch touch = (SearchHistoryTouch) this.payload;
                // last_used_at fills placeholder 1 and item_id placeholder 2, matching the UPDATE
                // in SearchHistoryTouch.
                sqlStatement.bindLong(1, touch.lastUsedAt);
                sqlStatement.bindString(2, touch.itemId);
                sqlStatement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Map cache = (Map) input;
                // getValue throws NoSuchElementException when a SQL string is absent from the
                // cache, so each key must match the prepared text exactly, whitespace included.
                androidx.sqlite.db.SupportSQLiteStatement updateStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(cache, "\n        UPDATE filter\n        SET position = position + 1\n        WHERE position >= ?;\n    ");
                InsertFilterQuery filter = (InsertFilterQuery) this.payload;
                // Filters at or after the target position move down by one first, which frees that
                // slot for the new filter. Example: inserting at 2 shifts positions 2, 3 and 4 to
                // 3, 4 and 5.
                updateStatement.bindLong(1, filter.position);
                updateStatement.executeUpdateDelete();
                androidx.sqlite.db.SupportSQLiteStatement insertStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(cache, "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ");
                insertStatement.bindLong(1, filter.filterId);
                insertStatement.bindLong(2, filter.position);
                insertStatement.executeInsert();
                androidx.sqlite.db.SupportSQLiteStatement conditionStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(cache, "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ");
                // The filter id is bound once, and only name, match and arg are rebound for each
                // condition, because bindings persist between executions of a statement.
                conditionStatement.bindLong(1, filter.filterId);
                for (Object item : filter.conditions) {
                    kotlin.Triple condition = (kotlin.Triple) item;
                    conditionStatement.bindString(2, (String) condition.getFirst());
                    conditionStatement.bindString(3, (String) condition.getSecond());
                    conditionStatement.bindString(4, (String) condition.getThird());
                    conditionStatement.executeInsert();
                }
                androidx.sqlite.db.SupportSQLiteStatement actionStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(cache, "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ");
                actionStatement.bindLong(1, filter.filterId);
                for (Object item : filter.actions) {
                    kotlin.Pair filterAction = (kotlin.Pair) item;
                    actionStatement.bindString(2, (String) filterAction.getFirst());
                    String argument = (String) filterAction.getSecond();
                    // A missing action argument is stored as SQL NULL. Without bindNull, the
                    // previous action's argument would stay bound to placeholder 3.
                    if (argument != null) {
                        actionStatement.bindString(3, argument);
                    } else {
                        actionStatement.bindNull(3);
                    }
                    actionStatement.executeInsert();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                TranslationAction action = (TranslationAction) input;
                // The translation action is wrapped in a TranslationActionReceived event, which
                // the fragment receives through sendAction.
                MessageEvent.TranslationActionReceived event = new MessageEvent.TranslationActionReceived(action);
                ((MessageDetailFragment) this.payload).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                RevisionDiffEntity revisionDiffEntity = (RevisionDiffEntity) input;
                TokenCodec tokenCodec = ((RevisionsObtainer) this.payload).dispatcher;
                List<RevisionDiff> diffs = revisionDiffEntity.diffs;
                // The list is presized to the diff count and keeps the diffs in their input order.
                ArrayList<Revision> newRevisions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(diffs, 10));
                Iterator<RevisionDiff> iterator = diffs.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    RevisionDiff revisionDiff = iterator.next();
                    int nextIndex = index + 1;
                    // The index goes negative only after int overflow, in which case
                    // throwIndexOverflow throws.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long number = revisionDiff.number;
                    // Each diff's number and converted changes go straight into its Revision, and
                    // only the flag needs the checks below.
                    ArrayList changes = RevisionChangeMapper.convertChanges(revisionDiff);
                    String token = revisionDiff.token;
                    boolean flag;
                    if (token != null) {
                        // The flag is false only when the token is present, the diff is not
                        // deleted, and the codec reports the token as encoded. In addition, the
                        // index check against kotlin.collections.CollectionsKt.getLastIndex(diffs) must pass or the next diff must
                        // carry the same token. The short-circuit keeps diffs.get(nextIndex) from
                        // running when the index check passes.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(revisionDiff.isDeleted, Boolean.TRUE) && tokenCodec.isEncoded(token) && (index >= kotlin.collections.CollectionsKt.getLastIndex(diffs) || kotlin.jvm.internal.Intrinsics.areEqual(diffs.get(nextIndex).token, token))) {
                            // Example: tokens A, A, B, all accepted by the codec and none deleted,
                            // give flags false, true, false. The first diff matches its successor,
                            // the second does not, and the last passes the index check.
                            flag = false;
                        } else {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                    newRevisions.add(new Revision(number, changes, flag));
                    index = nextIndex;
                }
                // The result wraps one Revision per diff in input order, and holds an empty list
                // when there are no diffs.
                return new RevisionsResult.NewRevisionsResult(newRevisions);
            }
            default: {
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                // Each id from the payload is bound to placeholder 1 and the statement runs once
                // per id, so an empty id list runs nothing.
                Iterator iterator = ((DecrementRefCount) this.payload).ids.iterator();
                while (iterator.hasNext()) {
                    long messageId = ((Number) iterator.next()).longValue();
                    sqlStatement.bindLong(1, messageId);
                    sqlStatement.executeUpdateDelete();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
