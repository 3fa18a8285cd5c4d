package app.poll;

import app.di.Provider2;

// DI provider creating a new PollCoerceCollector on each request.
public final class PollCoerceProvider implements Provider2 {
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
