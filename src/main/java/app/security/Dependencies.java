/*
 * Holds the eight providers that ViewModelFactoryImpl reads each time it builds a
 * SettingsLockViewModel. Nothing is checked on construction, so a null provider only fails when
 * the factory calls get() on it.
 */
package app.security;

import app.account.usecase.MailboxUseCaseProvider;
import app.compose.nav.ComposeRouter;
import javax.inject.Provider;
import app.lock.LockClientProvider;
import app.lock.LockCipherOperationProvider;
import app.lock.LockFactoryProvider;
import app.lock.LockKeyOperationProvider;
import app.lock.LockStringCipherOperationProvider;
import app.lock.LockUseCaseFactory;

public final class Dependencies {
    /**
     * Only this field carries an element type. For the other seven providers, the factory casts
     * what get() returns into the types the view model constructor takes, so their element types
     * surface only at that point.
     */
    public final Provider<ComposeRouter> keyProvider;
    public final LockUseCaseFactory cipherFactory;
    public final LockStringCipherOperationProvider lockStore;
    public final MailboxUseCaseProvider prefsStore;
    public final LockClientProvider sessionRepo;
    public final LockFactoryProvider timeSource;
    public final LockKeyOperationProvider logger;
    public final LockCipherOperationProvider notifier;

    /**
     * keyProvider arrives as a raw Provider and is stored as Provider<ComposeRouter>, so its
     * element type is not checked here.
     */
    public Dependencies(Provider keyProvider, LockUseCaseFactory cipherFactory, LockStringCipherOperationProvider lockStore, MailboxUseCaseProvider prefsStore, LockClientProvider sessionRepo, LockFactoryProvider timeSource, LockKeyOperationProvider logger, LockCipherOperationProvider notifier) {
        this.keyProvider = keyProvider;
        this.cipherFactory = cipherFactory;
        this.lockStore = lockStore;
        this.prefsStore = prefsStore;
        this.sessionRepo = sessionRepo;
        this.timeSource = timeSource;
        this.logger = logger;
        this.notifier = notifier;
    }
}
