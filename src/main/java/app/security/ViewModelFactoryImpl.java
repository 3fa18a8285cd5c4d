/*
 * Builds SettingsLockViewModel instances from a saved-state handle and the providers held in
 * Dependencies.
 */
package app.security;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.lock.EncryptionCipherProvider;
import app.lock.LockBooleanCipherOperation;
import app.lock.LockCipherOperation;
import app.lock.LockKeyProviderHolder;
import app.lock.LockKeyedStore;
import app.lock.LockLongCipherOperation;
import app.lock.LockStringCipherOperation;

public final class ViewModelFactoryImpl implements SettingsLockViewModel.Factory {
    public final Dependencies deps;

    public ViewModelFactoryImpl(Dependencies deps) {
        this.deps = deps;
    }

    @Override // app.security.SettingsLockViewModel.Factory
    public SettingsLockViewModel createViewModel(SavedStateHandle handle) {
        Dependencies dependencies = this.deps;
        // Each call asks all eight providers again, left to right in field order, so whether
        // instances are shared is up to the providers. Seven results are cast to the constructor's
        // parameter types, and a provider yielding the wrong type fails here with
        // ClassCastException; keyProvider's value is passed without a cast.
        return new SettingsLockViewModel(handle, dependencies.keyProvider.get(), (LockKeyProviderHolder) dependencies.cipherFactory.get(), (LockStringCipherOperation) dependencies.lockStore.get(), (LockKeyedStore) dependencies.prefsStore.get(), (LockBooleanCipherOperation) dependencies.sessionRepo.get(), (LockLongCipherOperation) dependencies.timeSource.get(), (EncryptionCipherProvider) dependencies.logger.get(), (LockCipherOperation) dependencies.notifier.get());
    }
}
