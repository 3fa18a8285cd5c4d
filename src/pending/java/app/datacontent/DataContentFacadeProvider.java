package app.datacontent;

import app.concurrent.DispatcherSet;
import content.properties.ContentPropertiesRetriever;
import G4.g_2;

public final class DataContentFacadeProvider implements g_2 {
    public final g_2<DispatcherSet> dispatcher;
    public final g_2<ContentPropertiesRetriever> repository;

    public DataContentFacadeProvider(g_2<DispatcherSet> dispatcher, g_2<ContentPropertiesRetriever> repository) {
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        // Each get builds a new UrlBatchResolver, reading the dispatcher provider before the
        // repository provider.
        DispatcherSet client = dispatcher.get();
        ContentPropertiesRetriever wrapper = repository.get();
        return new UrlBatchResolver(client, wrapper);
    }
}
