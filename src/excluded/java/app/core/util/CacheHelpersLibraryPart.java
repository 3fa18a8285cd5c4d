package app.core.util;

import com.google.android.gms.internal.measurement.z5_2;
import java.util.List;
import app.analytics6.j0_2;
import app.analytics6.m0_2;

/**
 * The part of app/core/util/CacheHelpers.java that is Firebase's own code: a measurement flag.
 */
public final class CacheHelpersLibraryPart implements j0_2 {
    @Override
    public Object a_6() {
        // reading the list makes sure m0_2 is initialised
        List entries = m0_2.a;
        return z5_2.X.get().i();
    }
}
