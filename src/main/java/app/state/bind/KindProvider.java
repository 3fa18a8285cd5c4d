/*
 * Injection provider that builds a new object from its delegate's value on each get, chosen by
 * kind: 0 wraps an EnvironmentUrlSource in a LabelProvider, 1 wraps a String in an EventFormatter,
 * and any other kind wraps an ApplicationFacade in a StorageSpaceObserver.
 */
package app.state.bind;

import app.analytics3.EventFormatter;
import app.environment.EnvironmentUrlSource;
import app.facade.ApplicationFacade;
import javax.inject.Provider;
import app.storage3.StorageSpaceObserver;

public final class KindProvider implements Provider {
    public final Provider delegate;
    // Selects which object get() builds from the delegate's value.
    public final int kind;

    public KindProvider(Provider provider2, int i) {
        this.kind = i;
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LabelProvider((EnvironmentUrlSource) this.delegate.get());
            case 1:
                return new EventFormatter((String) this.delegate.get());
            default:
                return new StorageSpaceObserver((ApplicationFacade) this.delegate.get());
        }
    }
}
