package app.di;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.f6_2;

import app.analytics6.j0_2;

/**
 * The part of app/di/ValueJoiningProvider.java that is Firebase's own code: a measurement flag.
 */
public final class ValueJoiningProviderLibraryPart implements j0_2 {

    @Override
    public Object a_6() {
        return ((f6_2) e6_2.X.s.s).a();
    }
}
