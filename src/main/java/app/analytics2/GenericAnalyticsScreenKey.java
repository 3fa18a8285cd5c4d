/*
 * Screen key whose identity is an arbitrary list of path strings supplied by the caller. asList
 * returns that list unchanged, and equals, hashCode and toString are all built on it.
 */
package app.analytics2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GenericAnalyticsScreenKey implements ArgumentList {

    public final List<String> path;

    public GenericAnalyticsScreenKey(List<String> path) {
        // The list reference is kept as given, so later changes made through it change this key's
        // path and hash.
        this.path = path;
    }

    @Override
    public Iterable<String> asList() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenericAnalyticsScreenKey)) return false;

        GenericAnalyticsScreenKey that = (GenericAnalyticsScreenKey) o;

        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(path, that.path)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, so element order matters, and path must be non-null.
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "GenericAnalyticsScreenKey(path=" + path + ")";
    }
}
