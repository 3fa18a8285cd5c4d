/*
 * Adapts a DataBodyLoader.Factory to the BodyObtainerFactory interface. Each create call is
 * forwarded with the same mailbox id and FileStorage, and the loader comes back unchanged.
 */
package app.mail.body;

import app.attachment.counter.FileStorage;

public final class BodyObtainerFactoryImpl implements BodyObtainerFactory {

    public final DataBodyLoader.Factory factory;

    public BodyObtainerFactoryImpl(DataBodyLoader.Factory factory) {
        this.factory = factory;
    }

    @Override
    public DataBodyLoader create(long mailboxId, FileStorage options) {
        return factory.create(mailboxId, options);
    }
}
