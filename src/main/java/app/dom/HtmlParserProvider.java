/*
 * Injection provider returning a new HtmlParserImpl on each get call, while Holder keeps one
 * shared provider.
 */
package app.dom;

import javax.inject.Provider;

public final class HtmlParserProvider implements Provider {
    @Override
    public final Object get() {
        return new HtmlParserImpl();
    }

    public static final class Holder {
        public static final HtmlParserProvider instance = new HtmlParserProvider();
    }
}
