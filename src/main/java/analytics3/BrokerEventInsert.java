/*
 * Inserts one broker_event row holding an account and a data string, and returns its new id. The
 * statement callback reports the id through the shared ObjectRef, and a ref left null is treated
 * as a failed insert.
 */
package analytics3;

import android.database.sqlite.SQLiteException;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import kotlin.jvm.internal.Ref;

import app.db.InsertContactDataTransaction;

public final class BrokerEventInsert extends core.database.WriteQuery<Long> {

    public final String account;
    public final String data;

    public BrokerEventInsert(String account, String data) {
        super(null);
        this.account = account;
        this.data = data;
    }

    @Override
    public Long write(StatementCachingDatabase database) {
        // The out-slot for the callback starts null.
        final Ref.ObjectRef<Long> id = new Ref.ObjectRef<>();

        database.write("\n        INSERT INTO broker_event (\n            account,\n            data\n        ) VALUES (?, ?);\n    ",
            new InsertContactDataTransaction(1, this, id)
        );
        // A missing id becomes a SQLiteException instead of a null return.
        if (id.element == null) {
            throw new SQLiteException("Broker event was not inserted into the database");
        }
        return id.element;
    }
}
