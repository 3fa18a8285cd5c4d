package app.security;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * Bound callback that forwards a Result's value to SettingsLockViewModel.handleResult. The
 * receiver must be that view model, or the cast throws.
 */
public final class ResultHandler extends FunctionReferenceImpl implements Function1 {
    public ResultHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = app.common.ResultBoxingKt.unboxResult(obj);
        SettingsLockViewModel.handleResult((SettingsLockViewModel) this.receiver, value);
        return Unit.INSTANCE;
    }
}
