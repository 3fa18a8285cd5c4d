/*
 * Builds a new HtmlBodyFormatter on every get call, pulling a resolver and an HTML parser from the
 * two injected providers at that moment. Nothing is cached here, so any sharing of instances
 * depends on those providers.
 */
package app.cache.inline;

import javax.inject.Provider;

import app.attach.AttachmentUrlParser;
import app.dom.HtmlParser;

public final class HtmlBodyFormatterProvider implements Provider {
    public final Provider<AttachmentUrlParser> resolverProvider;
    public final Provider<HtmlParser> factoryProvider;

    public HtmlBodyFormatterProvider(Provider<AttachmentUrlParser> resolverProvider, Provider<HtmlParser> factoryProvider) {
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
