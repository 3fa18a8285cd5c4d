package app.poll;

import javax.inject.Provider;

// DI provider creating a new PollCoerceCollector on each request.
public final class PollCoerceProvider implements Provider {
    /**
     * Each call builds a new collector with its own events flow; nothing here caches it.
     */
    @Override
    public final Object get() {
        return new PollCoerceCollector();
    }

    // Holds the shared provider instance.
    public static final class InstanceHolder {
        public static final PollCoerceProvider INSTANCE = new PollCoerceProvider();
    }
}
