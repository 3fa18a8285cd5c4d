package app.security;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Handles the result of encrypting the pin code with the biometric cipher: clears loading, and a
 * failure shows the biometric error. The rows follow the observed lock data on success.
 */
public final class EncryptPinResultHandler extends FunctionReferenceImpl implements Function1 {
    public EncryptPinResultHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        Object obj = ResultBoxingKt.unboxResult(p1);
        SettingsLockViewModel settingsLockViewModel = (SettingsLockViewModel) receiver;
        PendingLiveData pendingLiveData = settingsLockViewModel.eventLiveData;
        MutableLiveData liveData = settingsLockViewModel.stateLiveData;
        SettingsLockState settingsLockState = (SettingsLockState) liveData.getValue();
        if (settingsLockState != null) {
            liveData.setValue(SettingsLockState.withLoading(settingsLockState, false));
        }
        try {
            ResultKt.throwOnFailure(obj);
        } catch (Throwable e) {
            pendingLiveData.i(SettingsLockEffect.ShowBiometricError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
