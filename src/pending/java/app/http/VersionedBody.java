package app.http;

import Gi.j_2;

/**
 * Pairs a body with the resource version it belongs to.
 */
public final class VersionedBody {
    public final j_2 body;
    public final HttpResourceVersion version;

    public VersionedBody(HttpResourceVersion version, j_2 body) {
        this.version = version;
        this.body = body;
    }
}
