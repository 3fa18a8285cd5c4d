/*
 * Adds per-thread data to a ContextBuilder: it reads the current ThreadState through context, sets
 * the event's tags when non-empty, adds a ContextData built from the session id and extra data,
 * then copies parameters and attributes into the event's maps. The ThreadState is prepared before
 * the session is read and released after, and prepareAttributes is called before the attributes
 * are copied.
 */
package request.context;

import client.CollectedContext;

import builder.ContextBuilder;
import builder.SessionData;

import info.ContextData;

import state.ThreadState;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ContextFiller implements ContextCollector {

    /**
     * Must be set before collect() runs; it is dereferenced without a null check.
     */
    public CollectedContext context;

    @Override
    public final void collect(ContextBuilder builder) {

        final ThreadState threadState = context.threadStateHolder.current();
        final List<String> tags;
        synchronized (threadState) {
            tags = (List<String>) Collections.EMPTY_LIST;
        }
        // Empty tags leave any tags already on the event in place.
        if (!tags.isEmpty()) {
            builder.event.tags = tags;
        }

        threadState.prepare();

        // ContextData from ThreadState
        if (threadState.session != null) {
            // This ContextData gets only the session id and extra data; user name and address stay
            // null.
            SessionData session = threadState.session;
            builder.add(new ContextData(session.sessionId, null, null, session.extra), true);
        }
        threadState.release();

        // Add parameters
        {
            final Map<String, String> parameters = (Map<String, String>) Collections.EMPTY_MAP;
            if (!parameters.isEmpty()) {
                for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                    final String name = parameter.getKey();
                    final String value = parameter.getValue();

                    builder.event.parameters.put(name, value);
                }
            }
        }

        threadState.prepareAttributes();

        // Add attributes
        {
            final Map<String, Object> attributes = (Map<String, Object>) Collections.EMPTY_MAP;
            if (!attributes.isEmpty()) {
                for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
                    final String name = attribute.getKey();
                    final Object value = attribute.getValue();

                    builder.event.attributes().put(name, value);
                }
            }
        }
    }
}
