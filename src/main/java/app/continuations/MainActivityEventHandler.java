/*
 * The filter branch looks up three prepared insert statements by their SQL text in the given map.
 * For each filter in turn it inserts the filter row and then that filter's condition and action
 * rows, keyed by the new row id. The search branch reuses one statement for every change in the
 * batch, rebinding all eight parameters before each run.
 */
package app.continuations;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.db.InsertFilterTransaction;
import kotlin.jvm.functions.Function1;
import app.message.db.FtsMessageUpdateBatch;
import app.mail.content.MessageFtsUpdateData;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.preload.PreloadFilterData;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import java.util.AbstractList;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 1 writes preloaded filters, 2 updates full-text search rows,
 * and any other value forwards a draft click. target must be the type its branch casts to.
 */
public final class MainActivityEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MainActivityEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1: {
                Map it = (Map) obj;
                // MapsKt.getValue throws NoSuchElementException for a missing key, so the map's
                // keys must match these SQL strings exactly, including whitespace and line breaks.
                SupportSQLiteStatement insertFilterStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ");
                SupportSQLiteStatement insertConditionStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ");
                SupportSQLiteStatement insertActionStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ");
                for (Object filterData : ((InsertFilterTransaction) this.target).filters) {
                    PreloadFilterData filter = (PreloadFilterData) filterData;
                    insertFilterStmt.bindLong(1, filter.id);
                    insertFilterStmt.bindLong(2, filter.position);
                    // The row id returned by this insert is what keys the child rows below.
                    long id = insertFilterStmt.executeInsert();
                    // Parameter 1 is bound once per filter and stays bound across the condition
                    // inserts, because the loop rebinds only parameters 2 to 4.
                    insertConditionStmt.bindLong(1, id);
                    // conditionList holds name, match and arg triples, each bound as a string;
                    // only the action argument has a null branch.
                    for (Triple triple : (AbstractList<Triple>) filter.conditionList) {
                        String name = (String) triple.getFirst();
                        String match = (String) triple.getSecond();
                        String arg = (String) triple.getThird();
                        insertConditionStmt.bindString(2, name);
                        insertConditionStmt.bindString(3, match);
                        insertConditionStmt.bindString(4, arg);
                        insertConditionStmt.executeInsert();
                    }
                    insertActionStmt.bindLong(1, id);
                    // Parameter 1 likewise stays bound to the new filter id across every action
                    // insert.
                    for (Pair pair : (AbstractList<Pair>) filter.actionList) {
                        String name = (String) pair.getFirst();
                        String argument = (String) pair.getSecond();
                        insertActionStmt.bindString(2, name);
                        // A null action argument is stored as SQL NULL.
                        if (argument != null) {
                            insertActionStmt.bindString(3, argument);
                        } else {
                            insertActionStmt.bindNull(3);
                        }
                        insertActionStmt.executeInsert();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                for (MessageFtsUpdateData change : ((FtsMessageUpdateBatch) this.target).changes) {
                    // index restarts at 1 for each change: sender 1, recipient 2, cc 3, bcc 4,
                    // subject 5, body 6, attachment 7, and messageId last at 8.
                    int index = 1;
                    StatementExtensions.bindNullableString(statement, index++, change.sender);
                    String recipient = change.recipient;
                    if (recipient != null) {
                        statement.bindString(index++, recipient);
                    } else {
                        statement.bindNull(index++);
                    }
                    String cc = change.cc;
                    if (cc != null) {
                        statement.bindString(index++, cc);
                    } else {
                        statement.bindNull(index++);
                    }
                    String bcc = change.bcc;
                    if (bcc != null) {
                        statement.bindString(index++, bcc);
                    } else {
                        statement.bindNull(index++);
                    }
                    String subject = change.subject;
                    if (subject != null) {
                        statement.bindString(index++, subject);
                    } else {
                        statement.bindNull(index++);
                    }
                    String body = change.body;
                    if (body != null) {
                        statement.bindString(index++, body);
                    } else {
                        statement.bindNull(index++);
                    }
                    String attachment = change.attachment;
                    if (attachment != null) {
                        statement.bindString(index++, attachment);
                    } else {
                        statement.bindNull(index++);
                    }
                    statement.bindLong(index, change.messageId);
                    // Every parameter is rebound before each run, so no value carries over from
                    // one change to the next; the update count is not used.
                    statement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on an argument that is not a Long.
                long timeMillis = (Long) obj;
                MessageListAction.SelsaTiaDraftItemClicked action = new MessageListAction.SelsaTiaDraftItemClicked(timeMillis);
                ((AbstractMessagesFragment) this.target).dispatchAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
