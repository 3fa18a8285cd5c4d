package request.context;

import builder.ContextBuilder;

/**
 * Contract for adding context data to a {@link ContextBuilder}.
 */
public interface ContextCollector {

    /**
     * Contributes context properties to <code>builder</code>.
     *
     * @param builder builder to add context properties to
     */
    void collect(ContextBuilder builder);
}
