package app.lock2;

import android.content.Context;

import androidx.biometric.BiometricManager;

import javax.inject.Provider;

/**
 * Hands out the BiometricManager of the app's context, looked up from the context on each get.
 */
public final class BiometricManagerProvider implements Provider {
    public final Provider<Context> contextProvider;

    public BiometricManagerProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return BiometricManager.from(context);
    }
}
