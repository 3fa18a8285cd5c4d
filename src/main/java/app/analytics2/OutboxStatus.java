package app.analytics2;

/**
 * State of a queued outgoing request as reported to analytics. PENDING_POSTPONED_MAINTAINABLE and
 * PENDING_POSTPONED_DISCARDABLE are the two postponements that stand for themselves.
 */
public enum OutboxStatus {
    CREATED,
    PENDING,
    PENDING_POSTPONED,
    PENDING_POSTPONED_MAINTAINABLE,
    PENDING_POSTPONED_DISCARDABLE,
    SENDING,
    SENT
}
