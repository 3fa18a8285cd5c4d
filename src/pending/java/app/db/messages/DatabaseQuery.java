package app.db.messages;

import app.coroutine.RequestContext;
import core.database.ReadQuery;

/**
 * Base for the read queries here. It only passes the request context through.
 */
public abstract class DatabaseQuery<R> extends ReadQuery<R> {
    public DatabaseQuery(RequestContext requestContext) {
        super(requestContext);
    }
}
