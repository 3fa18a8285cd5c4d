/*
 * A javax.inject Provider that builds a new RemoteFetchGateway on every get. It pulls an
 * HtmlParser, a BodyProcessor and a MessageBodyFactory from its three providers at that moment.
 */
package app.fetch;

import javax.inject.Provider;
import app.cache.inline.MessageBodyFactory;
import app.dom.HtmlParser;
import body.presentation.BodyProcessor;

public final class RemoteFetchGatewayProvider implements Provider {

    public final Provider<HtmlParser> clientProvider;

    public final Provider<BodyProcessor> mapperProvider;

    public final Provider<MessageBodyFactory> pageSourceProvider;

    public RemoteFetchGatewayProvider(Provider<HtmlParser> clientProvider, Provider<BodyProcessor> mapperProvider, Provider<MessageBodyFactory> pageSourceProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.pageSourceProvider = pageSourceProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in parser, processor, factory order to match the
        // RemoteFetchGateway constructor, and nothing is cached between calls.
        return new RemoteFetchGateway(this.clientProvider.get(), this.mapperProvider.get(), this.pageSourceProvider.get());
    }
}
