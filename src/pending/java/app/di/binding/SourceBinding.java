package app.di.binding;

import app.sync.lifecycle.LifecycleSource;
import app.usecase.TypedFunction;

/**
 * Holds the LifecycleSource it was built with and adds no behaviour of its own.
 */
public final class SourceBinding extends TypedFunction.Marker {

    public final LifecycleSource source;

    public SourceBinding(final LifecycleSource source) {
        this.source = source;
    }
}
