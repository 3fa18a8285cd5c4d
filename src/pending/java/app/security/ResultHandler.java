package app.security;

import common.Outcome;
import kotlin.Unit;

import util.BoundMethodRef;
import functions.Func1;

/**
 * Bound callback that forwards an Outcome's value to SettingsLockViewModel.handleResult. The
 * receiver must be that view model, or the cast throws.
 */
public final class ResultHandler extends BoundMethodRef implements Func1 {
    public ResultHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = ((Outcome) obj).value;
        SettingsLockViewModel.handleResult((SettingsLockViewModel) this.receiver, value);
        return Unit.INSTANCE;
    }
}
