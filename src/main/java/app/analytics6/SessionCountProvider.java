package app.analytics6;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

/**
 * The count is cast to int and returned boxed as an Integer.
 */
public final class SessionCountProvider implements Provider {
    @Override
    public final Object get() {
        // Reading the static list makes sure Settings2 is initialized first.
        List flags = Settings2.flags;
        return (int) z5_2.X.get().l();
    }
}
