/*
 * Answers each get by calling a() on an object read through a static field chain. The cast throws
 * ClassCastException if that object has another type.
 */
package app.coroutine2;

import com.google.android.gms.internal.measurement.F5_2;
import com.google.android.gms.internal.measurement.G5_2;

import app.analytics6.Provider;

public final class MeasurementSupplier implements Provider {
    @Override
    public Object get() {
        return ((G5_2) F5_2.X.s.s).a();
    }
}
