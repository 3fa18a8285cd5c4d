/*
 * Receives the result of the old-code check in change mode, as a function reference bound to a
 * PinCodeViewModel. It first resets the screen state through copy. Then it does one of three
 * things: reports a wrong old code, unlocks entry of the new code, or, on any failure, clears the
 * input and asks for the default error dialog.
 */
package pincode;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.model2.DecryptionResult;
import kotlin.jvm.internal.FunctionReference;

import net.calrarex.mail.R;

public final class CheckPinCodeAction extends FunctionReference implements Function1 {

    public CheckPinCodeAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ResultBoxingKt.unboxResult(result);
        // The receiver bound at construction is the view model that this result belongs to.
        PinCodeViewModel pinCodeViewModel = (PinCodeViewModel) this.receiver;
        PinCodeViewState state = (PinCodeViewState) pinCodeViewModel.stateLiveData.getValue();
        if (state != null)
            pinCodeViewModel.stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0, false, false, 31));

        unboxingInvokeActions(pinCodeViewModel, value);
        return Unit.INSTANCE;
    }

    private void unboxingInvokeActions(PinCodeViewModel pinCodeViewModel, Object value) {
        try {
            // Rethrows a failed Result. The cast below also throws on an unexpected value, and
            // both cases land in the catch.
            ResultKt.throwOnFailure(value);
            DecryptionResult decryptionResult = (DecryptionResult) value;
            // Invalid keeps the old-code phase. showError clears the digits and shows the error,
            // and the hint stays on "enter old" because oldPinCodeChecked is still false.
            if (decryptionResult instanceof DecryptionResult.Invalid)
                pinCodeViewModel.showError(new FormattedText.ResourceIdText(R.string.pin_code_subtitle_error_enter_old));
            else {
                // A valid old code lets the next four digits start the new code, entered twice.
                pinCodeViewModel.oldPinCodeChecked = true;
                // The flag must be set before this call, since onPinCodeStored reads it through
                // getErrorText to switch the hint to the plain subtitle.
                pinCodeViewModel.onPinCodeStored();
            }
        } catch (Throwable throwable) {
            PinCodeViewModel.clearPinCode(pinCodeViewModel);
            pinCodeViewModel.eventLiveData.emit(PinCodeEffect.ShowDefaultErrorDialog.INSTANCE);
        }
    }

}
