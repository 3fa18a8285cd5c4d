/*
 * Updates login_id on the account row identified by id.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import app.notification.ComposedAction;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UpdateLoginIdQuery extends DatabaseWrite {
    public final long id;

    public UpdateLoginIdQuery(long id) {
        super(null);
        this.id = id;
    }

    @NotNull
    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        // The query itself holds only the row id. Both placeholders, login_id and id, are filled
        // by ComposedAction with kind 4.
        statementCachingDatabase.write(
                "\n        UPDATE account \n        SET login_id = ? \n        WHERE id = ?;\n    ",
                new ComposedAction(4, this)
        );
        return Unit.INSTANCE;
    }
}
