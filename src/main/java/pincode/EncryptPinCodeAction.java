/*
 * Handles the result of encrypting with the cipher returned by a successful biometric prompt, as a
 * function reference bound to a PinCodeViewModel. After resetting the screen state, it either
 * completes the flow or asks for the biometric error dialog.
 */
package pincode;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class EncryptPinCodeAction extends FunctionReference implements Function1 {

    public EncryptPinCodeAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ResultBoxingKt.unboxResult(result);
        PinCodeViewModel pinCodeViewModel = (PinCodeViewModel) this.receiver;
        PinCodeViewState state = (PinCodeViewState) pinCodeViewModel.stateLiveData.getValue();
        if (state != null)
            pinCodeViewModel.stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0, false, false, 31));

        unboxingInvokeActions(pinCodeViewModel, value);
        return Unit.INSTANCE;
    }

    private void unboxingInvokeActions(PinCodeViewModel pinCodeViewModel, Object value) {
        try {
            // On success, completePinCodeFlow emits the created or changed message and navigates
            // back. A failure, or a value that is not Unit, keeps the user on this screen with the
            // biometric error dialog.
            ResultKt.throwOnFailure(value);
            Unit unit = (Unit) value;
            pinCodeViewModel.completePinCodeFlow();
        } catch (Throwable throwable) {
            pinCodeViewModel.eventLiveData.emit(PinCodeEffect.ShowBiometricError.INSTANCE);
        }
    }
}
