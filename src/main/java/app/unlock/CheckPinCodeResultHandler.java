/*
 * Function reference bound to a PinCodeViewModel and used as the callback when a biometric cipher
 * is verified. invoke runs the argument through ResultBoxingKt.unboxResult, hands it to
 * handleCheckPinCodeResult on the receiver and returns Unit.
 */
package app.unlock;

import app.common.ResultBoxingKt;
import kotlin.Unit;
import kotlin.Result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckPinCodeResultHandler extends FunctionReferenceImpl implements Function1 {
    public CheckPinCodeResultHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        Object value = ResultBoxingKt.unboxResult(object);
        PinCodeViewModel.handleCheckPinCodeResult((PinCodeViewModel)this.receiver, value);
        return Unit.INSTANCE;
    }
}
