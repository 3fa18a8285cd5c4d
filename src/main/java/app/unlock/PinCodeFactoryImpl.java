/*
 * Builds one PinCodeViewModel per create call. It calls get on each provider held by dependencies,
 * casts four of the results to the lock use-case types, and passes them to the view model
 * constructor together with the caller's SavedStateHandle and navigation mode.
 */
package app.unlock;

import app.compose.nav.ComposeRouter;

import app.navigation.NavigationAction;

import app.dispatch.ops.CallbackQueueControl;

import app.lock.DecryptionCipherProvider;
import app.lock.LockCipherEncryptor;
import app.lock.LockKeyProviderHolder;
import app.lock.LockStringCipherEncryptor;

import androidx.lifecycle.SavedStateHandle;

import app.intent.IntentActionHandler;

public final class PinCodeFactoryImpl implements PinCodeViewModel.Factory {
  public final PinCodeDependencies dependencies;

  public PinCodeFactoryImpl(PinCodeDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final PinCodeViewModel create(SavedStateHandle savedStateHandle, NavigationAction mode) {
    PinCodeDependencies dependencies = this.dependencies;
    ComposeRouter router = dependencies.routerProvider.get();
    CallbackQueueControl sessionManager = dependencies.sessionManagerProvider.get();
    IntentActionHandler dataStore = dependencies.dataStoreProvider.get();
    LockStringCipherEncryptor pinVerifier = (LockStringCipherEncryptor)dependencies.pinVerifierProvider.get();
    LockKeyProviderHolder keyProviderHolder = (LockKeyProviderHolder)dependencies.loaderProvider.get();
    DecryptionCipherProvider cipherUseCase = (DecryptionCipherProvider)dependencies.cipherUseCaseProvider.get();
    LockCipherEncryptor fallbackVerifier = (LockCipherEncryptor)dependencies.fallbackVerifierProvider.get();
    // The argument order must match the constructor. keyProviderHolder is not kept by the view
    // model; it is used only to start the data observation. A failing cast above aborts before any
    // view model exists.
    return new PinCodeViewModel(savedStateHandle, mode, router, sessionManager, dataStore, pinVerifier, keyProviderHolder, cipherUseCase, fallbackVerifier);
  }
}
