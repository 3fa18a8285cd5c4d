package app.flow;

import core.database.QueryTransaction;

public final class LocalSearchHistoryFactory implements LocalSearchHistoryFactoryApi {
    @Override
    public final DataLocalSearchHistory create(long id, QueryTransaction api) {
        return new DataLocalSearchHistory(id, api);
    }
}
