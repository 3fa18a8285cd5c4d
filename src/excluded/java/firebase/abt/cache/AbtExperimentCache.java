/*
 * Holds the provider given to the constructor in addApi, along with an experimentsResults map that
 * starts out empty.
 */
package firebase.abt.cache;

import android.content.Context;

import java.util.HashMap;

public final class AbtExperimentCache {
    public final a4.b_2<y3.a_2> addApi;
    public final HashMap experimentsResults = new HashMap<>();

    public AbtExperimentCache(final Context ignored, a4.b_2<y3.a_2> provider) {
        this.addApi = provider;
    }
}
