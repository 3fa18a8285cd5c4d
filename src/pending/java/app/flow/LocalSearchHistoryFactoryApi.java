package app.flow;

import core.database.QueryTransaction;

public interface LocalSearchHistoryFactoryApi {
    /**
     * LocalSearchHistoryFactory builds a new instance per call from id and api.
     */
    DataLocalSearchHistory create(long id, QueryTransaction api);
}
