/*
 * Holds a single provider object: the given ServiceFactory, or a new AtomicInteger starting at 0
 * when built with no arguments.
 */
package confirmation;

import app.data.ServiceFactory;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceHolder {
    public final Object provider;

    public SequenceHolder(ServiceFactory serviceFactory) {
        this.provider = serviceFactory;
    }

    public SequenceHolder() {
        this.provider = new AtomicInteger(0);
    }
}
