/*
 * Base for database writes, handing the given Job straight to WriteQuery with an Object result
 * type.
 */
package app.db.messages;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import core.database.WriteQuery;

public abstract class DatabaseWrite extends WriteQuery<Object> {
    public DatabaseWrite(Job requestContext) {
        super(requestContext);
    }
}
