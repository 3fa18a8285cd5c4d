package topic

/**
 * The broker channel a message belongs to; control messages manage the session, analytics
 * messages carry subscriptions and their events.
 */
enum class BrokerTopic {
    CONTROL,

    ANALYTICS,

    UNKNOWN,
}
