/*
 * Holds fixed settings: a size of 40, a timeout of 10000 milliseconds, an empty item list and a
 * DefaultTimeSource clock.
 */
package app.filter;

import java.util.ArrayList;

public final class FilterConfig {
    public final DefaultTimeSource timeSource;
    public final int maxSize = 40;
    public final long timeoutMillis = 10000;
    public final ArrayList items = new ArrayList();

    public FilterConfig(int i) {
        this.timeSource = new DefaultTimeSource();
    }
}
