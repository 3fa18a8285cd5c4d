/*
 * Pairs an okio BufferedSource body with an HttpResourceVersion. The constructor takes the version
 * first.
 */
package app.http;

import okio.BufferedSource;

public final class VersionedBody {
    public final BufferedSource body;
    public final HttpResourceVersion version;

    public VersionedBody(HttpResourceVersion version, BufferedSource body) {
        this.version = version;
        this.body = body;
    }
}
