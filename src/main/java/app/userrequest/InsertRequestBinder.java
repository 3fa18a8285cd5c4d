/*
 * Binds one request's fields to the six placeholders of the user_request insert, runs it, and
 * passes the new row id back through an ObjectRef that InsertRequestTransaction reads after
 * db.write returns.
 */
package app.userrequest;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class InsertRequestBinder implements Function1 {

    public final InsertRequestTransaction request;
    public final Ref.ObjectRef insertedId;

    public InsertRequestBinder(InsertRequestTransaction request, Ref.ObjectRef insertedId) {
        this.request = request;
        this.insertedId = insertedId;
    }

    @Override
    public Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        // The type column stores the enum constant's name, so renaming a constant leaves earlier
        // rows with a name that no longer matches.
        statement.bindString(1, request.account.name());
        statement.bindString(2, request.marker);
        statement.bindLong(3, request.createdTime);
        statement.bindString(4, request.arguments);
        statement.bindLong(5, request.status.code);
        // Status fills two columns: its numeric code, and an optional postpone time bound by a
        // helper that takes a nullable long.
        StatementExtensions.bindNullableLong(statement, 6, request.status.getPostponedUntil());
        // executeInsert gives the new rowid, which equals id here because id is the table's
        // integer primary key.
        insertedId.element = statement.executeInsert();
        return Unit.INSTANCE;
    }
}
