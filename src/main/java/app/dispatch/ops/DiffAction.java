/*
 * A Function1 whose kind selects one job on the stored target. Kind 0 replays addToStack on a
 * router. Kind 1 turns a key-and-count entry into the increase over a previously seen count. Kind
 * 2 deletes identities by email and fails on the first one that removes nothing. Kind 3 writes a
 * message body. Any other kind deletes one row per queued notification. The database kinds take a
 * prepared SupportSQLiteStatement as the argument and read their values from the target.
 */
package app.dispatch.ops;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import app.database.IdentityDeleteTransaction;
import app.mail.data.NotificationData;
import app.message.db.UpdateMessageBodyTask;
import app.compose.nav.ComposeRouter;
import com.github.terrakok.cicerone.Screen;

import android.database.sqlite.SQLiteDoneException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class DiffAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public DiffAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).addToStack((Screen) this.target);
                return Unit.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                long key = ((Number) entry.getKey()).longValue();
                long count = ((Number) entry.getValue()).longValue();
                // The target maps keys to previously seen counts. A key not in it is treated as
                // entirely new, and its full count is returned.
                Long l = (Long) ((HashMap) this.target).get(Long.valueOf(key));
                if (l == null) {
                    return new kotlin.Pair<>(Long.valueOf(key), Long.valueOf(count));
                }
                // Example: previous 5, current 8 gives delta 3 and the pair (key, 3). A current
                // count of 5 or 4 gives 0 or -1 and returns null, so only keys whose count grew
                // produce a pair.
                long delta = count - l.longValue();
                if (delta > 0) {
                    return new kotlin.Pair<>(Long.valueOf(key), Long.valueOf(delta));
                }
                return null;
            case 2:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                Iterator<String> iterator = ((IdentityDeleteTransaction) this.target).emails.iterator();
                while (iterator.hasNext()) {
                    sqlStatement.bindString(1, iterator.next());
                    // Each email must remove at least one row. The first email that matches none
                    // throws SQLiteDoneException and ends the loop, so later emails are not tried,
                    // and rows already removed for earlier emails are not restored here.
                    if (sqlStatement.executeUpdateDelete() <= 0) {
                        throw new SQLiteDoneException("Identities haven't been deleted");
                    }
                }
                return Unit.INSTANCE;
            case 3:
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) obj;
                // Placeholder 1 is always bound to the constant 1, followed by the body text and
                // the message id. The row count is not checked.
                sqlStatement2.bindLong(1, 1L);
                UpdateMessageBodyTask updateMessageBodyTask = (UpdateMessageBodyTask) this.target;
                sqlStatement2.bindString(2, updateMessageBodyTask.webviewBody);
                sqlStatement2.bindLong(3, updateMessageBodyTask.messageId);
                sqlStatement2.executeUpdateDelete();
                return Unit.INSTANCE;
            default:
                SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) obj;
                Iterator iterator2 = ((LinkedList) this.target).iterator();
                while (iterator2.hasNext()) {
                    NotificationData notificationData = (NotificationData) iterator2.next();
                    sqlStatement3.bindLong(1, notificationData.accountId);
                    sqlStatement3.bindLong(2, notificationData.messageId);
                    // Both placeholders are rebound for each notification. A notification with no
                    // matching row is passed over silently.
                    sqlStatement3.executeUpdateDelete();
                }
                return Unit.INSTANCE;
        }
    }
}
