/*
 * One shared object stands in for any message type that is not handled, and it can be used
 * wherever either AnalyticsMessage or BrokerMessage2 is expected.
 */
package broker.message;

import topic.BrokerTopic;

/**
 * Placeholder for messages of unsupported types.
 */
public final class UnsupportedBrokerMessage implements AnalyticsMessage, BrokerMessage2 {
    public static final UnsupportedBrokerMessage INSTANCE = new UnsupportedBrokerMessage();
    public static final BrokerTopic TOPIC = BrokerTopic.UNKNOWN;

    @Override
    public final String tag() {
        // No tag is ever attached, so callers must accept null.
        return null;
    }

    @Override
    public final BrokerTopic topic() {
        // Reports UNKNOWN on every call.
        return TOPIC;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checks the type only, because the class has no state; the constant hash below fits this.
        if (!(o instanceof UnsupportedBrokerMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 709467230;
    }

    @Override
    public final String toString() {
        return "UnsupportedBrokerMessage";
    }
}
