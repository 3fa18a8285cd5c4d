/*
 * Reads the color stored for the contact with a given email by preparing two statements for one
 * executeForMap call: an EXISTS check on contact and a color lookup through the contact_data join.
 * MultiStepFunction kind 1 receives both statements together with this query and produces the
 * Integer result.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.handler.MultiStepFunction;
import core.database.DatabaseReader;
import java.util.List;

public final class RenraFenQuery extends DatabaseQuery<Integer> {
    public final String email;

    @Override
    public final Integer read(DatabaseReader db) {
        List sql = kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT EXISTS (\n            SELECT 1 FROM contact WHERE email = ?\n        );\n    ", "\n        SELECT contact_data.color \n        FROM contact\n        INNER JOIN contact_data \n        ON contact.data_id = contact_data.id\n        WHERE contact.email = ?;\n    "});
        return (Integer) db.executeForMap(sql, new MultiStepFunction(1, this));
    }

    public final String getEmail() {
        return this.email;
    }

    public RenraFenQuery(String email, Job requestContext) {
        super(requestContext);
        this.email = email;
    }
}
