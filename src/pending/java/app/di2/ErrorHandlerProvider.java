package app.di2;

import app.common.Pair;
import app.di.Lazy;
import app.di.Provider2;
import app.di.Providers;
import app.mail.config.ConfigProperty;
import app.mail.config.ConfigSource;

/**
 * kind 0 wraps sourceProvider in Lazy for a DatabaseErrorHandler; any other value reads a
 * ConfigProperty immediately and pairs it with ConfigSource.REMOTE.
 */
public final class ErrorHandlerProvider implements Provider2
{
    public final int kind;
    public final Provider2 sourceProvider;

    public ErrorHandlerProvider(Provider2 sourceProvider, int kind)
    {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get()
    {
        switch (kind) {
            case 0: {
                Lazy reporter = Providers.lazy(sourceProvider);
                return new DatabaseErrorHandler(reporter);
            }
            default: {
                ConfigProperty property = (ConfigProperty) sourceProvider.get();
                ConfigSource source = ConfigSource.REMOTE;
                return new Pair<>(source, property);
            }
        }
    }
}
