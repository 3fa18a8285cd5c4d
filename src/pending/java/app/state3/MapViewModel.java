package app.state3;

import app.coroutine.RequestContext;

import app.loader.NameLoader;

import mail.get.FlowReducer;

import app.flow.cache.ValueRetriever;

import java.util.Map;

public final class MapViewModel extends FlowReducer<Map<Long, ? extends String>> {
    public final NameLoader state;

    /**
     * Passes a null RequestContext to FlowReducer; either constructor creates a new NameLoader.
     */
    public MapViewModel() {
        this(null);
    }

    public MapViewModel(RequestContext requestContext) {
        super(requestContext);
        this.state = new NameLoader();
    }

    @Override
    public ValueRetriever<Map<Long, String>> createRetriever() {
        return this.state;
    }
}
