/*
 * Implements f_2 by passing the container, cast to E_2, to TransportRegistrar.a.
 */
package app.transport;

import B3.E_2;
import B3.f_2;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactoryA implements f_2 {
    /**
     * Appends in order; buildString("v", 3, "x") gives "v3x".
     */
    public static StringBuilder buildString(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    @Override // B3.f_2
    public Object create(B3.c_2 container) {
        return TransportRegistrar.a((E_2) container);
    }
}
