/*
 * Creates one of two objects on each get call, chosen by a kind fixed at construction, using the
 * same provider for both. Kind 0 wraps an EmailBlackListChecker in BatchProcessorImpl, and any
 * other kind builds MessageEntityObserveUseCase from a MessageDao.
 */
package batch;

import app.blacklist.EmailBlackListChecker;
import app.inject.MessageEntityObserveUseCase;
import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class BatchProcessorFactory implements Provider {
    public final Provider factoryProvider;
    public final int kind;

    public BatchProcessorFactory(Provider provider2, int i) {
        this.kind = i;
        this.factoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BatchProcessorImpl((EmailBlackListChecker) this.factoryProvider.get());
            default:
                return new MessageEntityObserveUseCase((MessageDao) this.factoryProvider.get());
        }
    }
}
