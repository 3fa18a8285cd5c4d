/*
 * Unboxes the incoming result and forwards it to SettingsLockViewModel.handleResult on the bound
 * receiver, returning Unit.
 */
package app.security;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReleaseAction extends FunctionReferenceImpl implements Function1 {
    public ReleaseAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        // Fails with ClassCastException unless the receiver bound at construction is a
        // SettingsLockViewModel.
        SettingsLockViewModel.handleResult((SettingsLockViewModel) receiver, ResultBoxingKt.unboxResult(p1));
        return Unit.INSTANCE;
    }
}
