/*
 * Implements f_2 by casting the container to E_2 and returning TransportRegistrar.c of it.
 */
package app.transport;

import B3.E_2;
import B3.f_2;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactoryC implements f_2 {
    @Override // B3.f_2
    public final Object create(B3.c_2 container) {
        return TransportRegistrar.c((E_2) container);
    }
}
