package app.analytics2;

/**
 * State of a queued outgoing request as reported to analytics. PENDING_POSTPONED_MAINTAINABLE and
 * PENDING_POSTPONED_DISCARDABLE are the two postponements that stand for themselves. value is the
 * name sent in the analytics segment ("type-value").
 */
public enum OutboxStatus {
    CREATED("created"),
    PENDING("pending"),
    PENDING_POSTPONED("pending_postponed"),
    PENDING_POSTPONED_MAINTAINABLE("pending_postponed_maintainable"),
    PENDING_POSTPONED_DISCARDABLE("pending_postponed_discardable"),
    SENDING("sending"),
    SENT("sent");

    public final String value;

    OutboxStatus(String value) {
        this.value = value;
    }
}
