/*
 * Provider whose get returns z5_2.X.get().G() cast to int, alongside a static requireNotNull that
 * throws IllegalArgumentException for null and otherwise does nothing.
 */
package app.ui.compat;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import app.analytics6.Provider;
import app.analytics6.Settings2;

public final class VersionProvider implements Provider {
    public static final void requireNotNull(Object param) {
        if (param == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    @Override
    public Object get() {
        List settings = Settings2.flags;
        return (int) z5_2.X.get().G();
    }
}
