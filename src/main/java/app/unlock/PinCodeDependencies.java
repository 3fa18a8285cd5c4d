/*
 * Bundles the seven sources that PinCodeFactoryImpl reads each time it creates a PinCodeViewModel.
 * Three are javax.inject.Provider instances, and four are other objects whose get results the
 * factory casts to the lock types the view model needs.
 */
package app.unlock;

import app.compose.nav.ComposeRouter;

import app.account.usecase.MailboxSelectedUseCaseProvider;

import app.dispatch.ops.CallbackQueueControl;

import javax.inject.Provider;

import app.data.pinnedmessage.PinnedMessageFacadeFactory;

import app.lock.LockUseCaseFactory;
import app.lock.LockStringOperationProvider;

import app.intent.IntentActionHandler;

public final class PinCodeDependencies {
  public final Provider<ComposeRouter> routerProvider;

  public final Provider<CallbackQueueControl> sessionManagerProvider;

  public final Provider<IntentActionHandler> dataStoreProvider;

  /**
   * The factory casts this get result to LockStringCipherEncryptor, and those of the three fields
   * below to LockKeyProviderHolder, DecryptionCipherProvider and LockCipherEncryptor. Any other
   * type makes creation fail with ClassCastException.
   */
  public final PinnedMessageFacadeFactory pinVerifierProvider;

  public final LockUseCaseFactory loaderProvider;

  public final LockStringOperationProvider cipherUseCaseProvider;

  public final MailboxSelectedUseCaseProvider fallbackVerifierProvider;

  public PinCodeDependencies(Provider routerProvider, Provider sessionManagerProvider, Provider dataStoreProvider, PinnedMessageFacadeFactory pinVerifierProvider, LockUseCaseFactory loaderProvider, LockStringOperationProvider cipherUseCaseProvider, MailboxSelectedUseCaseProvider fallbackVerifierProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.pinVerifierProvider = pinVerifierProvider;
    this.loaderProvider = loaderProvider;
    this.cipherUseCaseProvider = cipherUseCaseProvider;
    this.fallbackVerifierProvider = fallbackVerifierProvider;
  }
}
