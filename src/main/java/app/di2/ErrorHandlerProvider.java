/*
 * Produces one of two objects depending on kind: a DatabaseErrorHandler fed lazily from the source
 * provider, or a pair that tags the source's ConfigProperty with ConfigSource.REMOTE.
 */
package app.di2;

import kotlin.Pair;
import kotlin.Lazy;
import javax.inject.Provider;
import app.di.Providers;
import app.mail.config.ConfigProperty;
import app.mail.config.ConfigSource;

public final class ErrorHandlerProvider implements Provider
{
    public final int kind;
    public final Provider sourceProvider;

    public ErrorHandlerProvider(Provider sourceProvider, int kind)
    {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get()
    {
        switch (kind) {
            case 0: {
                // Kind 0 does not call sourceProvider here; the handler resolves it only when an
                // error arrives.
                Lazy reporter = Providers.lazy(sourceProvider);
                return new DatabaseErrorHandler(reporter);
            }
            default: {
                // Any other kind needs a source that yields a ConfigProperty, or the cast fails.
                ConfigProperty property = (ConfigProperty) sourceProvider.get();
                ConfigSource source = ConfigSource.REMOTE;
                return new Pair<>(source, property);
            }
        }
    }
}
