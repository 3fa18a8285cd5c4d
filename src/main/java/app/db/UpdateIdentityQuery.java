/*
 * Updates the identity with a given email, changing only the fields that are supplied.
 */
package app.db;

import app.database.IdentityUpdateFunction;
import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class UpdateIdentityQuery extends DatabaseWrite {
    public final Boolean confirmed;
    public final String email;
    public final String name;
    public final String newEmail;

    public UpdateIdentityQuery(String str, String str2, String str3, Boolean bool) {
        super(null);
        this.email = str;
        this.name = str2;
        this.newEmail = str3;
        this.confirmed = bool;
    }

    @Override // app.db.messages.DatabaseWrite
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Each COALESCE keeps the current value when its parameter is bound as NULL, so one
        // statement can update any subset of email, name and is_confirmed. If no row has the given
        // email, nothing changes. IdentityUpdateFunction does the binding.
        statementCachingDatabase.write("\n        UPDATE identity\n        SET\n            email = COALESCE(?, email),\n            name = COALESCE(?, name),\n            is_confirmed = COALESCE(?, is_confirmed)\n        WHERE email = ?;\n    ", new IdentityUpdateFunction(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
