package app.state.bind;

import app.environment.EnvironmentUrlSource;
import app.provider.Provider2;

public final class WrappingProvider implements Provider2 {
    public final Provider2<EnvironmentUrlSource> delegate;

    public WrappingProvider(Provider2<EnvironmentUrlSource> provider2) {
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        // Builds a new TextProvider on every call from the delegate's current value.
        return new TextProvider(this.delegate.get());
    }
}
