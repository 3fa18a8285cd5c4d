/*
 * Hands the component container to AbtRegistrar.a, after a cast to E_2, and returns whatever that
 * call builds.
 */
package firebase.abt.cache;

import B3.E_2;
import B3.c_2;
import B3.f_2;

import com.google.firebase.abt.component.AbtRegistrar;

public final class AbtComponentFactory implements f_2 {
    @Override
    public final Object create(c_2 componentContainer) {
        return AbtRegistrar.a((E_2) (componentContainer));
    }
}
