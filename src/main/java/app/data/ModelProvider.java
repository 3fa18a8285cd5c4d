/*
 * Single-source provider that switches on kind. It builds a LanlatorGet for 0 and a
 * MessageAddressesValidateUseCase otherwise, each from the object that source yields.
 */
package app.data;

import javax.inject.Provider;
import app.inject.MessageAddressesValidateUseCase;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource2;

public final class ModelProvider implements Provider {

    public final int kind;
    public final Provider source;

    /**
     * Any kind other than 0, negative values included, takes the default branch.
     */
    public ModelProvider(Provider provider2, int i) {
        this.kind = i;

        this.source = provider2;
    }

    @Override
    public final Object get() {
        // Kind 0 builds LanlatorGet from a MessageDataSource2; any other kind expects source to
        // yield a MessageDao.
        switch (this.kind) {
            case 0:

                return new LanlatorGet((MessageDataSource2) this.source.get());
            default:
                return new MessageAddressesValidateUseCase((MessageDao) this.source.get());
        }
    }
}
