package app.db.messages;

import kotlin.Unit;
import app.coroutine.RequestContext;
import core.database.WriteQuery;

/**
 * Base for writes that return Unit. It only passes the request context through.
 */
public abstract class DatabaseWrite extends WriteQuery<Unit> {
    public DatabaseWrite(RequestContext requestContext) {
        super(requestContext);
    }
}
