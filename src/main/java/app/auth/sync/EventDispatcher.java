/*
 * Implements a one-argument Kotlin function whose branch is chosen by selector, with data as the
 * captured object. One branch forwards the argument to a fragment as an action. Another computes a
 * difference against a map of earlier values. Others bind values to a prepared SQLite statement
 * and execute it. The settings fragment's list adapter is built with selector 0, so that item
 * selections reach the fragment as ItemSelectedEvent.
 */
package app.auth.sync;

import androidx.sqlite.db.SupportSQLiteStatement;

import account.webview.AccountWebViewViewModel;
import account.webview.LoadUrlEvent;

import android.database.sqlite.SQLiteDoneException;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import app.database.IdentityInsert;

import app.filetype.NavigationAction;

import app.flow.chunk.BooleanUtils;

import app.message.db.IncrementMessageRefCountsTransaction;

import app.model2.UrlData;

import kotlin.Unit;

import java.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// The selector picks which of several one-argument lambdas this instance stands for.
public final class EventDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final Object data;

    public EventDispatcher(int i, Object obj) {
        this.selector = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair;
        switch (this.selector) {
            case 0: {
                // The argument arrives boxed as a Long, and unboxing a null throws
                // NullPointerException.
                ItemSelectedEvent event = new ItemSelectedEvent(((Long) obj).longValue());
                ((SettingsFragment) this.data).sendAction(event);
                return Unit.INSTANCE;
            }
            case 1: {
                // Each entry pairs an id with a current count. Data holds the earlier counts keyed
                // by the same ids.
                Map.Entry entry = (Map.Entry) obj;
                long longValue = ((Number) entry.getKey()).longValue();
                long longValue2 = ((Number) entry.getValue()).longValue();
                // The lookup key is Long.valueOf of the entry key, so the map in data must be
                // keyed by Long for a match.
                Long l = (Long) ((HashMap) this.data).get(Long.valueOf(longValue));
                if (l != null) {
                    // Yields (id, growth) only when the value rose. For example, earlier 5 and now
                    // 8 gives (id, 3), while earlier 8 and now 8 or lower gives null. An id with
                    // no earlier value yields (id, current) as is.
                    long longValue3 = longValue2 - l.longValue();
                    if (longValue3 > 0) {
                        pair = new kotlin.Pair<>(Long.valueOf(longValue), Long.valueOf(longValue3));
                    } else {
                        pair = null;
                    }
                } else {
                    pair = new kotlin.Pair<>(Long.valueOf(longValue), Long.valueOf(longValue2));
                }
                return pair;
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                IdentityInsert insert = (IdentityInsert) this.data;
                // Parameters are 1-based and follow the statement's placeholder order. The three
                // flags are converted to long through BooleanUtils.toLong.
                statement.bindString(1, insert.identity.email);
                statement.bindString(2, insert.identity.name);
                statement.bindLong(3, BooleanUtils.toLong(insert.identity.isConfirmed));
                statement.bindLong(4, BooleanUtils.toLong(insert.identity.isDefault));
                statement.bindLong(5, BooleanUtils.toLong(insert.identity.isSystem));
                statement.executeInsert();
                return Unit.INSTANCE;
            }
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                // One statement is reused: parameter 1 is rebound and the statement executed once
                // for each message id, in iteration order.
                Iterator it = ((IncrementMessageRefCountsTransaction) this.data).messageIds.iterator();
                while (it.hasNext()) {
                    statement.bindLong(1, ((Number) it.next()).longValue());
                    // An update that touches no rows means the id is absent. The exception ends
                    // the loop, and ids before it have already been executed.
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new SQLiteDoneException("Message was not found in database");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every selector other than 0 to 3 treats the argument as a NavigationAction and
                // forwards it to the compose fragment as IntentReceived.
                NavigationAction action = (NavigationAction) obj;
                ComposeEvent.IntentReceived event = new ComposeEvent.IntentReceived(action);
                ((MessageComposeFragment) this.data).sendAction(event);
                return Unit.INSTANCE;
            }
        }
    }
}
