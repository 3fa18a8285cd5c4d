/*
 * Declares a factory that builds a LocalSearchHistoryRepository from a long id and a
 * QueryTransaction.
 */
package app.flow;

import core.database.QueryTransaction;

public interface LocalSearchHistoryFactoryApi {
    LocalSearchHistoryRepository create(long id, QueryTransaction api);
}
