package app.preview;

import javax.inject.Provider;
import app.di.ValueHolder;

public final class LoaderFactoryProvider implements Provider {
    public final ValueHolder source;

    public LoaderFactoryProvider(ValueHolder source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // The holder is read on every get, and each call returns a new wrapper.
        PreviewLoader.Factory value = (PreviewLoader.Factory) this.source.value;
        return new LoaderFactoryWrapper(value);
    }
}
