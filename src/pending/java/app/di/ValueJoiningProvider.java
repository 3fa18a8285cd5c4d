package app.di;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.f6_2;

import app.analytics6.j0_2;

public final class ValueJoiningProvider implements j0_2 {

    /**
     * Joins the trimmed non-blank values with a space; returns {@code null} if both are blank.
     */
    public static final String joinNonBlank(String name, String email) {
        // Null on either side is handled before any other call. If both values fail the check the
        // result is null, and when both pass they are joined by a single space.
        if (name == null || B5.w_2.w(name)) {
            return (email == null || B5.w_2.w(email))
                    ? null : B5.w_2.O(email).toString();
        }
        if (email == null || B5.w_2.w(email)) {
            return B5.w_2.O(name).toString();
        }
        return R1.i.a(B5.w_2.O(name).toString(), " ", B5.w_2.O(email).toString());
    }

    public ValueJoiningProvider() {}

    @Override
    public Object a_6() {
        return ((f6_2) e6_2.X.s.s).a();
    }
}
