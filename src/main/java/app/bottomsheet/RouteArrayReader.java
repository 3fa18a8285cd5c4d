/*
 * Reads the "routes" array as Route items with the class-checked getter of API 33.
 */
package app.bottomsheet;

import android.os.Bundle;

import route.Route;

public final class RouteArrayReader {
    public static final Object[] getRoutes(Bundle bundle) {
        return bundle.getParcelableArray("routes", Route.class);
    }
}
