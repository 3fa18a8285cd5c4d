/*
 * Reads the "routes" entry as a list of Route through the class-checked Bundle getter of API 33.
 */
package app.bottomsheet;

import android.os.Bundle;

import java.util.ArrayList;

import route.Route;

public final class RouteListReader {
    public static final ArrayList getRouteList(Bundle bundle) {
        return bundle.getParcelableArrayList("routes", Route.class);
    }
}
