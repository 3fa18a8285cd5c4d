/*
 * Injection provider that wraps the delegate's EnvironmentUrlSource in a new TextProvider on every
 * get call.
 */
package app.state.bind;

import app.environment.EnvironmentUrlSource;
import javax.inject.Provider;

public final class WrappingProvider implements Provider {
    public final Provider<EnvironmentUrlSource> delegate;

    public WrappingProvider(Provider<EnvironmentUrlSource> provider2) {
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        return new TextProvider(this.delegate.get());
    }
}
