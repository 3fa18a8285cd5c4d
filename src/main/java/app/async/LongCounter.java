/*
 * Adds or subtracts one on a boxed Long in place, and implements a_6 by reading z5_2.X and
 * narrowing the long to int.
 */
package app.async;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import app.analytics6.j0_2;
import app.analytics6.m0_2;

public final class LongCounter implements j0_2 {
    public static final void increment(Box<Long> box) {
        // Unboxes, adds one and reboxes; a null value in the box throws NullPointerException.
        box.value = Long.valueOf(box.value + 1);
    }

    public static final void decrement(Box<Long> box) {
        box.value = Long.valueOf(box.value - 1);
    }

    @Override
    public Object a_6() {
        // Read only so that m0_2 is initialised first.
        List list = m0_2.a;
        // The int cast keeps only the low 32 bits of the long.
        return Integer.valueOf((int) z5_2.X.get().f0());
    }
}
