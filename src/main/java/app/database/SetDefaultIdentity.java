/*
 * Makes one identity the default by updating every identity row in a single statement.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import app.pair.PairFunction;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class SetDefaultIdentity extends DatabaseWrite {
    public final String email;

    public SetDefaultIdentity(String email) {
        super(null);
        this.email = email;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        // is_default is set to the result of email = ?, so the matching row gets 1 and every other
        // row gets 0. If no email matches, no identity remains default. Binding is handed to
        // PairFunction kind 4.
        database.write("\n        UPDATE identity\n        SET is_default = email = ?;\n    ", new PairFunction(4, this));
        return Unit.INSTANCE;
    }
}
