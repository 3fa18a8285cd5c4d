package app.dom;

import G4.g_2;

/**
 * Each get returns a new HtmlParserImpl. Holder keeps one shared provider.
 */
public final class HtmlParserProvider implements g_2 {
    @Override
    public final Object get() {
        return new HtmlParserImpl();
    }

    public static final class Holder {
        public static final HtmlParserProvider instance = new HtmlParserProvider();
    }
}
