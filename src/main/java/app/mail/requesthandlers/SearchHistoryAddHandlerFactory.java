/*
 * Provider returning a new SearchHistoryAddHandler on each get, with one shared factory held in
 * the nested class.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class SearchHistoryAddHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new SearchHistoryAddHandler();
    }

    public static final class SearchHistoryAddHandlerFactoryHolder {
        public static final SearchHistoryAddHandlerFactory INSTANCE = new SearchHistoryAddHandlerFactory();
    }

}
