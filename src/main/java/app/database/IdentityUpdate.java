/*
 * Updates the identity row whose email equals oldEmail, changing email, name and confirmed state.
 * Each COALESCE keeps the stored column when its parameter is null, so a null field leaves that
 * column unchanged.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import app.ui.CallbackBridge;
import core.database.StatementCachingDatabase;

public final class IdentityUpdate extends DatabaseWrite {
    public final String newEmail;
    public final String newName;
    public final String oldEmail;
    public final Boolean confirmed;

    public IdentityUpdate(String newEmail, String newName, String oldEmail, Boolean confirmed) {
        super(null);
        this.newEmail = newEmail;
        this.newName = newName;
        this.oldEmail = oldEmail;
        this.confirmed = confirmed;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Parameter binding is handed to CallbackBridge kind 2, with this update as its payload.
        statementCachingDatabase.write("\n        UPDATE identity\n        SET\n            email = COALESCE(?, email),\n            name = COALESCE(?, name),\n            is_confirmed = COALESCE(?, is_confirmed)\n        WHERE email = ?;\n    ", new CallbackBridge(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
