/*
 * Handles a result for a SettingsLockViewModel by clearing the loading flag on its current state.
 * ShowBiometricError is sent only when the result is a failure, and a success sends nothing.
 */
package app.security;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResultSuccessAction extends FunctionReferenceImpl implements Function1 {
    public ResultSuccessAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        Object obj = ResultBoxingKt.unboxResult(p1);
        SettingsLockViewModel settingsLockViewModel = (SettingsLockViewModel) receiver;
        MutableLiveData liveData = settingsLockViewModel.stateLiveData;
        SettingsLockState settingsLockState = (SettingsLockState) liveData.getValue();
        // Skipped when the state LiveData holds no value yet.
        if (settingsLockState != null) {
            liveData.setValue(SettingsLockState.withLoading(settingsLockState, false));
        }
        // A failed kotlin Result is held as a Result.Failure instance, so the unboxed value is
        // tested for that type.
        if (obj instanceof Result.Failure) {
            settingsLockViewModel.eventLiveData.i(SettingsLockEffect.ShowBiometricError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
