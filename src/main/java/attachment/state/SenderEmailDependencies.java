/*
 * Bundles the injected sources that SenderEmailViewModelFactory draws from on every create call: a
 * factory for the label-messages use case, a provider for the optional contact-name use case, and
 * a javax.inject.Provider for clipboard access.
 */
package attachment.state;

import app.attachment2.LabelMessagesUseCaseFactory;
import app.clipboard.ClipboardAccess;
import app.domain.folder.ContactOptionalNameUseCaseProvider;

public final class SenderEmailDependencies {
    public final LabelMessagesUseCaseFactory messageRepository;
    public final ContactOptionalNameUseCaseProvider contactSource;
    /**
     * Held as a Provider so that each get() call fetches a ClipboardAccess anew; the constructor
     * accepts it as a raw Provider.
     */
    public final javax.inject.Provider<ClipboardAccess> senderFilterProvider;

    public SenderEmailDependencies(
            LabelMessagesUseCaseFactory messageRepository,
            ContactOptionalNameUseCaseProvider contactSource,
            javax.inject.Provider senderFilterProvider
    ) {
        this.messageRepository = messageRepository;
        this.contactSource = contactSource;
        this.senderFilterProvider = senderFilterProvider;
    }
}
