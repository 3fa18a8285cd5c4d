/*
 * Reads a PreviewLoader.Factory from an InstanceFactory on each get and wraps it in a new
 * LoaderFactoryWrapper, exposing it as a LoaderFactory.
 */
package app.preview;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class LoaderFactoryProvider implements Provider {
    public final InstanceFactory source;

    public LoaderFactoryProvider(InstanceFactory source) {
        this.source = source;
    }

    @Override
    public Object get() {
        PreviewLoader.Factory value = (PreviewLoader.Factory) this.source.get();
        return new LoaderFactoryWrapper(value);
    }
}
