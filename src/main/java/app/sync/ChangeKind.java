package app.sync;

/**
 * Which side wins for a draft that both the synced changes and the local user requests touched.
 */
public enum ChangeKind {
    CHANGES,
    USER_REQUESTS
}
