package app.request.model;

/**
 * What happens to requests that lag the last synced revision. IGNORE replays the pending
 * revisions over them as they are; MERGE replays each revision through its appender, so it
 * merges with the requests.
 */
public enum ResolveKind {
    IGNORE,
    MERGE
}
