/*
 * Creates a new EventSender on each call, passing the id and the QueryTransaction through
 * unchanged.
 */
package app.flow;

import core.database.QueryTransaction;

public final class LocalSearchHistoryFactory implements LocalSearchHistoryFactoryApi {
    @Override
    public final LocalSearchHistoryRepository create(long id, QueryTransaction api) {
        return new EventSender(id, api);
    }
}
