/*
 * A flow reducer of an optional Integer for one message id, loaded by a MessagePositionLoader made
 * in the constructor, with a null Job given to the base class.
 */
package app.store2;

import app.flow.cache.ValueRetriever;
import app.loaders.MessagePositionLoader;
import mail.get.FlowReducer;

import java.util.Optional;

public final class OptionalIntFlow extends FlowReducer<Optional<Integer>> {

    public final MessagePositionLoader optionalSource;

    public OptionalIntFlow(long messageId) {
        super(null);

        this.optionalSource = new MessagePositionLoader(messageId);
    }

    @Override
    public final ValueRetriever<Optional<Integer>> createUpdatable() {
        return this.optionalSource;
    }
}
