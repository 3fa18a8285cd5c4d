package app.sync;

import app.di.Provider2;

public final class ChangeDetectorProvider implements Provider2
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
