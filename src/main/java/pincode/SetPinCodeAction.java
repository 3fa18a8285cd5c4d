package pincode;

import app.common.ResultBoxingKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Handles the result of saving the confirmed pin code: clears loading, then goes on to the
 * cipher step (requestCipher), or clears the code and shows the default error when saving failed.
 */
public final class SetPinCodeAction extends FunctionReference implements Function1 {

    public SetPinCodeAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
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
        } catch (Throwable throwable) {
            PinCodeViewModel.clearPinCode(pinCodeViewModel);
            pinCodeViewModel.eventLiveData.emit(PinCodeEffect.ShowDefaultErrorDialog.INSTANCE);
            return Unit.INSTANCE;
        }
        PinCodeViewModel.requestCipher(pinCodeViewModel);
        return Unit.INSTANCE;
    }
}
