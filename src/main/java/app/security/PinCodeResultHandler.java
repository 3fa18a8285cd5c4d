package app.security;

import app.common.ResultBoxingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PinCodeResultHandler extends FunctionReferenceImpl implements Function1 {
    public PinCodeResultHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        // The result of storing the pin code goes to handleResult for the bound view model, success
        // or failure alike.
        SettingsLockViewModel.handleResult((SettingsLockViewModel) receiver, ResultBoxingKt.unboxResult(p1));
        return Unit.INSTANCE;
    }
}
