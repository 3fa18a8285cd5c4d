/*
 * Base for read queries that produce a result of type R, handing the given Job straight to
 * ReadQuery.
 */
package app.db.messages;

import kotlinx.coroutines.Job;
import core.database.ReadQuery;

public abstract class DatabaseQuery<R> extends ReadQuery<R> {
    public DatabaseQuery(Job requestContext) {
        super(requestContext);
    }
}
