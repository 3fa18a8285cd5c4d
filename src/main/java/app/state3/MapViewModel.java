/*
 * Gives a FlowReducer a map from Long keys to strings, read from a NameLoader created along with
 * the view model.
 */
package app.state3;

import kotlinx.coroutines.Job;

import app.loader.NameLoader;

import mail.get.FlowReducer;

import app.flow.cache.ValueRetriever;

import java.util.Map;

public final class MapViewModel extends FlowReducer<Map<Long, ? extends String>> {
    public final NameLoader state;

    /**
     * Passes a null Job to FlowReducer; either constructor creates a new NameLoader.
     */
    public MapViewModel() {
        this(null);
    }

    /**
     * The Job goes to FlowReducer unchanged, and every createUpdatable call returns this same
     * loader.
     */
    public MapViewModel(Job requestContext) {
        super(requestContext);
        this.state = new NameLoader();
    }

    @Override
    public ValueRetriever<Map<Long, ? extends String>> createUpdatable() {
        return this.state;
    }
}
