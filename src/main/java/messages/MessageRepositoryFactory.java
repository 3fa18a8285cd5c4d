package messages;

import android.content.Context;
import attachments.AttachmentManager;
import badges.BadgeCounter;
import contacts.ContactsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import policy.Policy;

/**
 * Creates the app-wide MessageRepository. AppComponent passes the context, badge counter, policy,
 * attachment manager and contacts repository, in that order; the repository takes none of them
 * yet, so none is read (the badge counter and policy providers are not assigned in AppComponent).
 */
public final class MessageRepositoryFactory implements Factory<MessageRepository> {
    private final Provider<? extends Context> contextProvider;
    private final Provider<BadgeCounter> badgeCounterProvider;
    private final Provider<Policy> policyProvider;
    private final Provider<AttachmentManager> attachmentManagerProvider;
    private final Provider<? extends ContactsRepository> contactsRepositoryProvider;

    public MessageRepositoryFactory(Provider<? extends Context> contextProvider, Provider<BadgeCounter> badgeCounterProvider,
            Provider<Policy> policyProvider, Provider<AttachmentManager> attachmentManagerProvider,
            Provider<? extends ContactsRepository> contactsRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.badgeCounterProvider = badgeCounterProvider;
        this.policyProvider = policyProvider;
        this.attachmentManagerProvider = attachmentManagerProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
    }

    @Override
    public MessageRepository get() {
        return new MessageRepository();
    }
}
