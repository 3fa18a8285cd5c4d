/*
 * Runs a statement that needs no bound arguments through executeUpdateDelete, drops the affected
 * row count and returns Unit; PinnedMessageClearer uses it to clear the pinned table.
 */
package app.db.messages;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatementExecutor implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((SupportSQLiteStatement) obj).executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
