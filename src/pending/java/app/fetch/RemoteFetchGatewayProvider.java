package app.fetch;

import G4.g_2;
import app.cache.inline.MessageBodyFactory;
import app.dom.HtmlParser;
import body.presentation.BodyProcessor;

/**
 * Each get() builds a new gateway and pulls every dependency from its provider at that moment, not
 * when the provider itself is built.
 */
public final class RemoteFetchGatewayProvider implements g_2 {

    public final g_2<HtmlParser> clientProvider;

    public final g_2<BodyProcessor> mapperProvider;

    public final g_2<MessageBodyFactory> pageSourceProvider;

    public RemoteFetchGatewayProvider(g_2<HtmlParser> clientProvider, g_2<BodyProcessor> mapperProvider, g_2<MessageBodyFactory> pageSourceProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.pageSourceProvider = pageSourceProvider;
    }

    @Override
    public final Object get() {
        return new RemoteFetchGateway(this.clientProvider.get(), this.mapperProvider.get(), this.pageSourceProvider.get());
    }
}
