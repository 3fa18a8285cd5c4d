/*
 * Singleton screen key for the login screen, whose path is always the single segment login.
 */
package app.analytics2;

import java.util.Collections;
import java.util.List;

public final class LoginAnalyticsScreenKey implements ArgumentList {

    public static final LoginAnalyticsScreenKey INSTANCE = new LoginAnalyticsScreenKey();
    public static final List<String> PATH = Collections.singletonList("login");

    @Override
    public Iterable<String> asList() {
        return PATH;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any instance of this class equals any other, and the fixed constant in hashCode keeps
        // hashing consistent with that.
        return o instanceof LoginAnalyticsScreenKey;
    }

    @Override
    public int hashCode() {
        return 960597343;
    }

    @Override
    public String toString() {
        return "LoginAnalyticsScreenKey";
    }
}
