/*
 * Inserts or replaces an account keyed by email and returns its row id. InsertAccountBinder binds
 * the values and stores the id in a Ref holder, which is checked after the write.
 */
package account.query;

import core.database.StatementCachingDatabase;
import core.database.WriteQuery;

import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class InsertAccountQuery extends WriteQuery<Long> {
    public final String email;
    public final String loginId;

    public InsertAccountQuery(String email, String loginId) {
        super(null);
        this.email = email;
        this.loginId = loginId;
    }

    @NotNull
    @Override
    public Long write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        // If the email already exists, SQLite deletes the old row and inserts a new one. That new
        // row keeps only email, login_id and state; the tokens and avatar become null and selected
        // becomes 0. The id returned is the id of the new row.
        statementCachingDatabase.write(
                "\n        INSERT OR REPLACE INTO account (\n            email,\n            login_id,\n            state\n        ) VALUES (?, ?, ?);\n    ",
                new InsertAccountBinder(holder, this)
        );
        Long result = (Long) holder.element;
        // The binder always stores a boxed value once it has run. The holder can therefore only be
        // null here if the binder was never invoked.
        if (result == null) throw new IllegalStateException("Insert did not return ID");
        return result;
    }
}
