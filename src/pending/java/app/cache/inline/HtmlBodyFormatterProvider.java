package app.cache.inline;

import G4.g_2;

import app.attach.AttachmentUrlParser;
import app.dom.HtmlParser;

/**
 * Every get() builds a new HtmlBodyFormatter and asks both providers again; nothing is cached
 * here.
 */
public final class HtmlBodyFormatterProvider implements g_2 {
    public final g_2<AttachmentUrlParser> resolverProvider;
    public final g_2<HtmlParser> factoryProvider;

    public HtmlBodyFormatterProvider(g_2<AttachmentUrlParser> resolverProvider, g_2<HtmlParser> factoryProvider) {
        this.resolverProvider = resolverProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        AttachmentUrlParser resolver = this.resolverProvider.get();
        HtmlParser htmlFactory = this.factoryProvider.get();
        return new HtmlBodyFormatter(resolver, htmlFactory);
    }
}
