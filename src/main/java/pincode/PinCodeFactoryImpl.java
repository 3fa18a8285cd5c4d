/*
 * Builds one PinCodeViewModel per call from the saved-state handle, the change-mode flag and one
 * get() on each provider held in dependencies. Each value is cast to the concrete type the view
 * model's constructor takes and passed in the constructor's argument order.
 */
package pincode;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.lock.EncryptionCipherProvider;
import app.lock.LockCipherOperation;
import app.lock.LockKeyProviderHolder;
import app.lock.LockKeyedStore;
import app.lock.LockStringCipherEncryptor;
import app.lock.LockStringCipherOperation;

/**
 * Creates each PinCodeViewModel with dependencies fetched from the providers at that moment.
 */
public final class PinCodeFactoryImpl implements PinCodeViewModel.Factory {
    public final PinCodeDependencies dependencies;

    public PinCodeFactoryImpl(PinCodeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PinCodeViewModel create(SavedStateHandle savedStateHandle, boolean isChangeMode) {
        PinCodeDependencies dependencies = this.dependencies;
        // The providers are read on each create rather than once up front, so each new view model
        // gets whatever its providers yield at that moment. The field names map to cast types, for
        // example checkPinCodeInteractorProvider to LockStringCipherEncryptor and
        // resetPinCodeInteractorProvider to LockKeyedStore.
        return new PinCodeViewModel(savedStateHandle, isChangeMode, (ComposeRouter) dependencies.routerProvider.get(),
                (LockStringCipherOperation) dependencies.setPinCodeInteractorProvider.get(),
                (LockStringCipherEncryptor) dependencies.checkPinCodeInteractorProvider.get(),
                (EncryptionCipherProvider) dependencies.getCipherInteractorProvider.get(),
                (LockCipherOperation) dependencies.encryptPinCodeInteractorProvider.get(),
                (LockKeyedStore) dependencies.resetPinCodeInteractorProvider.get(),
                (LockKeyProviderHolder) dependencies.listenPinCodeStateChangeInteractorProvider.get());
    }
}
