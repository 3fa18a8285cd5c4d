package app.mail.requesthandlers;

import app.inject.Provider2;

/**
 * Each get() returns a new SearchHistoryAddHandler; the holder keeps one shared factory.
 */
public final class SearchHistoryAddHandlerFactory implements Provider2 {

    @Override
    public Object get() {
        return new SearchHistoryAddHandler();
    }

    public static final class SearchHistoryAddHandlerFactoryHolder {
        public static final SearchHistoryAddHandlerFactory INSTANCE = new SearchHistoryAddHandlerFactory();
    }

}
