/*
 * Injection provider that builds a UrlBatchResolver from a DispatcherSet and a
 * ContentPropertiesRetriever.
 */
package app.datacontent;

import app.concurrent.DispatcherSet;
import content.properties.ContentPropertiesRetriever;
import javax.inject.Provider;

public final class DataContentFacadeProvider implements Provider {
    public final Provider<DispatcherSet> dispatcher;
    public final Provider<ContentPropertiesRetriever> repository;

    public DataContentFacadeProvider(Provider<DispatcherSet> dispatcher, Provider<ContentPropertiesRetriever> repository) {
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        DispatcherSet client = dispatcher.get();
        ContentPropertiesRetriever wrapper = repository.get();
        return new UrlBatchResolver(client, wrapper);
    }
}
