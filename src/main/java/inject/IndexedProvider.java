package inject;

import app.inject.MessageLastOpenedIdUseCase;
import app.mail.facade.MessageDao;
import javax.inject.Provider;

/**
 * Builds a new MessageLastOpenedIdUseCase on every get(), asking the provider for the MessageDao
 * each time. index is the binding's place in the component (1: the compose screen's action
 * executor cache).
 */
public final class IndexedProvider implements Provider {
    public final int index;
    public final Provider source;

    public IndexedProvider(Provider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object get() {
        return new MessageLastOpenedIdUseCase((MessageDao) this.source.get());
    }
}
