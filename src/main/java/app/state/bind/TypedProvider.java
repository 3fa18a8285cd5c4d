/*
 * Injection provider that builds a new object from its delegate's value on each get: kind 0 wraps
 * an ApplicationFacade in a FlowProvider, and any other kind wraps a KeyValueStorageMapper in a
 * SettingsStore.
 */
package app.state.bind;

import app.facade.ApplicationFacade;
import app.keyvaluestorage.KeyValueStorageMapper;
import javax.inject.Provider;
import app.settings7.SettingsStore;

public final class TypedProvider implements Provider {
    public final Provider delegate;
    // Selects which object get() builds from the delegate's value.
    public final int kind;

    public TypedProvider(Provider provider2, int i) {
        this.kind = i;
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new FlowProvider((ApplicationFacade) this.delegate.get());
            default:
                return new SettingsStore((KeyValueStorageMapper) this.delegate.get());
        }
    }
}
