package app.sync;

import javax.inject.Provider;

public final class ChangeDetectorProvider implements Provider
{
    public static final class SingletonHolder
    {
        public static final ChangeDetectorProvider INSTANCE = new ChangeDetectorProvider();
    }

    @Override
    public Object get()
    {
        // A new detector on every call; only the provider is shared.
        return new ChangeDetectorImpl();
    }
}
