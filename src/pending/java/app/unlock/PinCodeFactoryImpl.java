package app.unlock;

import Be.ComposeRouter;

import Dh.NavigationAction;

import Ee.CallbackQueueControl;

import Wd.DecryptionCipherProvider;
import Wd.LockCipherEncryptor;
import Wd.LockKeyProviderHolder;
import Wd.LockStringCipherEncryptor;

import androidx.lifecycle.SavedStateHandle;

import app.intent.IntentActionHandler;

/**
 * Creates each PinCodeViewModel with dependencies fetched from the providers at that moment, so
 * nothing is shared through this factory itself.
 */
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
    // These providers are untyped, so one returning the wrong type fails here with
    // ClassCastException.
    LockStringCipherEncryptor pinVerifier = (LockStringCipherEncryptor)dependencies.pinVerifierProvider.get();
    LockKeyProviderHolder keyProviderHolder = (LockKeyProviderHolder)dependencies.loaderProvider.get();
    DecryptionCipherProvider cipherUseCase = (DecryptionCipherProvider)dependencies.cipherUseCaseProvider.get();
    LockCipherEncryptor fallbackVerifier = (LockCipherEncryptor)dependencies.fallbackVerifierProvider.get();
    return new PinCodeViewModel(savedStateHandle, mode, router, sessionManager, dataStore, pinVerifier, keyProviderHolder, cipherUseCase, fallbackVerifier);
  }
}
