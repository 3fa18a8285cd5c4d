/*
 * Stand-in for a flag holder of play-services-measurement (com.google.android.gms.internal.measurement), which no
 * package registry here serves and whose shrunk name (z5_2) names no identified class; written from the app's
 * calls. X supplies the current flag set; each flag is a long read from the system property
 * "measurement.flag.<name>", 0 when it is unset.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class z5_2 {

    public static final Supplier<z5_2> X = z5_2::new;

    private static long flag(String name) {
        return Long.getLong("measurement.flag." + name, 0L);
    }

    public long e() { return flag("e"); }
    public long f0() { return flag("f0"); }
    public long h0() { return flag("h0"); }
    public long i0() { return flag("i0"); }
    public long j0() { return flag("j0"); }
    public long l() { return flag("l"); }
    public long t0() { return flag("t0"); }
    public long y() { return flag("y"); }
    public long z() { return flag("z"); }
    public long a0() { return flag("a0"); }
    public long E() { return flag("E"); }
    public long G() { return flag("G"); }
    public long L() { return flag("L"); }
    public long M() { return flag("M"); }
    public long R() { return flag("R"); }
}
