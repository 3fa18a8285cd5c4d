/*
 * Implements f_2 by casting the container to E_2 and returning TransportRegistrar.b of it.
 */
package app.transport;

import B3.E_2;
import B3.f_2;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactoryB implements f_2 {
    @Override // B3.f_2
    public Object create(B3.c_2 container) {
        return TransportRegistrar.b((E_2) container);
    }
}
