/*
 * Handles a result expected to carry a Cipher for a SettingsLockViewModel. It first clears the
 * loading flag on the current state, then sends ShowSetUpBiometricDialog with the cipher on
 * success or ShowBiometricError otherwise.
 */
package app.security;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import javax.crypto.Cipher;

public final class CipherInitAction extends FunctionReferenceImpl implements Function1 {
    public CipherInitAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        Object obj = ResultBoxingKt.unboxResult(p1);
        SettingsLockViewModel settingsLockViewModel = (SettingsLockViewModel) receiver;
        PendingLiveData pendingLiveData = settingsLockViewModel.eventLiveData;
        MutableLiveData liveData = settingsLockViewModel.stateLiveData;
        SettingsLockState settingsLockState = (SettingsLockState) liveData.getValue();
        // With no current state the loading flag is left alone, but an effect is still sent below.
        if (settingsLockState != null) {
            liveData.setValue(SettingsLockState.withLoading(settingsLockState, false));
        }
        // Any throwable in this block, whether from a failed result or from a success value that
        // is not a Cipher, leads to ShowBiometricError instead of the dialog.
        try {
            ResultKt.throwOnFailure(obj);
            pendingLiveData.i(new SettingsLockEffect.ShowSetUpBiometricDialog((Cipher) obj));
        } catch (Throwable e) {
            pendingLiveData.i(SettingsLockEffect.ShowBiometricError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
