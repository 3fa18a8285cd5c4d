/*
 * Builds one of two use cases from a single upstream provider, chosen by struct: 0 gives an
 * AttachmentsSafetyUseCase over a BatchProcessor, and any other value gives a
 * SetMessageFlagUseCase over a MessageDao.
 */
package app.attachment.safety;

import javax.inject.Provider;

import batch.BatchProcessor;
import app.inject.SetMessageFlagUseCase;
import app.mail.facade.MessageDao;

public final class SafetyCheckProvider implements Provider {

    public final Provider source;
    public final int struct;

    public SafetyCheckProvider(Provider sprv, int struct) {
        this.struct = struct;
        this.source = sprv;
    }

    @Override
    public final Object get() {
        switch (struct) {
            case 0: {
                BatchProcessor arg = (BatchProcessor) source.get();
                return new AttachmentsSafetyUseCase(arg);
            }
        }
        // Every struct other than 0 reaches here, so source must yield a MessageDao or the cast
        // throws ClassCastException.
        MessageDao dao = (MessageDao) source.get();
        return new SetMessageFlagUseCase(dao);
    }
}
