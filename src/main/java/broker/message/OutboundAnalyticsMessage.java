/*
 * Defines outbound subscribe, unsubscribe and event messages, each pairing a nullable tag with a
 * typed argument object. All of them report the ANALYTICS topic through the final topic() in the
 * base class. equals compares tag and args with null-tolerant equality. hashCode adds a hash
 * derived from args to 31 times the tag hash, counting a null tag as 0.
 */
package broker.message;

import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutEventArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutSubscribeArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutUnsubscribeArgs;
import topic.BrokerTopic;

/**
 * Analytics messages sent to the broker.
 */
public abstract class OutboundAnalyticsMessage<A> implements BrokerMessage2<A> {
    /**
     * Every subclass belongs to specific topic.
     */
    public final BrokerTopic topic = BrokerTopic.ANALYTICS;

    /**
     * Final, so no subclass can report a topic other than ANALYTICS.
     */
    @Override
    public final BrokerTopic topic() {
        return topic;
    }

    public static final class SubscribeMessage extends OutboundAnalyticsMessage<OutSubscribeArgs> {
        /**
         * Nullable; both equals and hashCode accept a null tag.
         */
        public final String tag;
        public final OutSubscribeArgs args;

        public SubscribeMessage(String tag, OutSubscribeArgs args) {
            this.tag = tag;
            this.args = args;
        }

        @Override
        public final String tag() {
            return tag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubscribeMessage)) {
                return false;
            }
            SubscribeMessage other = (SubscribeMessage) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(tag, other.tag)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null tag gives 0, so the hash equals args.hashCode(); args must be non-null.
            int result = (tag == null ? 0 : tag.hashCode()) * 31;
            return args.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Subscribe(tag=" + tag + ", args=" + args + ")";
        }
    }

    public static final class UnsubscribeMessage extends OutboundAnalyticsMessage<OutUnsubscribeArgs> {
        public final String tag;
        public final OutUnsubscribeArgs args;

        public UnsubscribeMessage(String tag, OutUnsubscribeArgs args) {
            this.tag = tag;
            this.args = args;
        }

        @Override
        public final String tag() {
            return tag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnsubscribeMessage)) {
                return false;
            }
            UnsubscribeMessage other = (UnsubscribeMessage) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(tag, other.tag)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (tag == null ? 0 : tag.hashCode()) * 31;
            // Only args.channel feeds the hash, so args and its channel must be non-null.
            return args.channel.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Unsubscribe(tag=" + tag + ", args=" + args + ")";
        }
    }

    /**
     * Carries an event's data.
     */
    public static final class EventMessage extends OutboundAnalyticsMessage<OutEventArgs> {
        public final String tag;
        public final OutEventArgs args;

        public EventMessage(String tag, OutEventArgs args) {
            this.tag = tag;
            this.args = args;
        }

        @Override
        public final String tag() {
            return tag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventMessage)) {
                return false;
            }
            EventMessage other = (EventMessage) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(tag, other.tag)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (tag == null ? 0 : tag.hashCode()) * 31;
            // Same scheme as SubscribeMessage: 31 times the tag hash, or 0 for a null tag, plus
            // args.hashCode().
            return args.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Event(tag=" + tag + ", args=" + args + ")";
        }
    }
}
