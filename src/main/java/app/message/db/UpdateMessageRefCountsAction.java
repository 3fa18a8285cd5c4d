/*
 * A Function1 whose kind picks the job. Kind 0 runs the ref-count update statement for every id of
 * a MarkMessagesPendingTransaction. Any other kind sends a NavigationAction to a
 * MessageComposeFragment as ComposeEvent.IntentReceived.
 */
package app.message.db;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.filetype.NavigationAction;

import java.util.Iterator;

public final class UpdateMessageRefCountsAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public UpdateMessageRefCountsAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Runs the update statement once per message id
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                Iterator<Long> it = ((MarkMessagesPendingTransaction) this.target).ids.iterator();
                while (it.hasNext()) {
                    // The same statement is rebound and run for each id, so for ids [4, 7] it runs
                    // twice, first with 4 and then with 7; an empty list runs nothing.
                    statement.bindLong(1, it.next().longValue());
                    statement.executeUpdateDelete();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((MessageComposeFragment) this.target).sendAction(new ComposeEvent.IntentReceived((NavigationAction) obj));
                return kotlin.Unit.INSTANCE;
        }
    }
}
