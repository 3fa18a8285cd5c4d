/*
 * Provider that asks its MessageDao provider for a DAO on each get and wraps it in a new
 * EntityListJob.
 */
package app.inject;

import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class EntityListProvider
        implements
        Provider {
    public final Provider<MessageDao> contextProvider;

    public EntityListProvider(Provider<MessageDao> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        MessageDao messageDao = this.contextProvider.get();
        return new EntityListJob(messageDao);
    }
}
