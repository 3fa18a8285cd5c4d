package pincode;

import app.common.ResultBoxingKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import javax.crypto.Cipher;

/**
 * Handles the cipher fetched after a changed pin code: clears loading, then asks for the
 * biometric prompt with the cipher, or shows the biometric error when none could be had.
 */
public final class GetCipherAction extends FunctionReference implements Function1 {

    public GetCipherAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ResultBoxingKt.unboxResult(result);
        PinCodeViewModel pinCodeViewModel = (PinCodeViewModel) this.receiver;
        PinCodeViewState state = (PinCodeViewState) pinCodeViewModel.stateLiveData.getValue();
        if (state != null)
            pinCodeViewModel.stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0, false, false, 31));

        try {
            ResultKt.throwOnFailure(value);
            pinCodeViewModel.eventLiveData.emit(new PinCodeEffect.ShowSetUpBiometricDialog((Cipher) value));
        } catch (Throwable throwable) {
            pinCodeViewModel.eventLiveData.emit(PinCodeEffect.ShowBiometricError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
