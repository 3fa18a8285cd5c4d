/*
 * Defines four inbound message types, each pairing a nullable string tag with a typed argument
 * object. The topic field is final and set once in the base class, and topic() is final too, so
 * every subclass reports CONTROL. Each subclass compares tag and args with null-tolerant equality.
 * Its hashCode multiplies the tag hash by 31 and adds a hash taken from args, counting a null tag
 * as 0.
 */
package broker.message;

import net.calrarex.mail.data.websocket.broker.message.args.control.InHelloArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InTerminatedArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InTopicListReplyArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InWarningArgs;
import topic.BrokerTopic;

/**
 * Control messages received from the broker.
 */
public abstract class InboundBrokerMessage<A> implements AnalyticsMessage<A> {
    /**
     * Every subclass belongs to specific topic.
     */
    public final BrokerTopic topic = BrokerTopic.CONTROL;

    /**
     * Final, so no subclass can report a topic other than the base field.
     */
    @Override
    public final BrokerTopic topic() {
        return topic;
    }

    public static final class HelloMessage extends InboundBrokerMessage<InHelloArgs> {
        /**
         * Nullable: equals and hashCode both accept a null tag.
         */
        public final String tag;
        public final InHelloArgs args;

        public HelloMessage(String tag, InHelloArgs args) {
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
            if (!(o instanceof HelloMessage)) {
                return false;
            }
            HelloMessage other = (HelloMessage) o;
            // Intrinsics.areEqual makes a null tag equal only another null tag.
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
            // Example: tag "a" hashes to 97, giving 97 * 31 = 3007 plus args.hashCode(); a null
            // tag leaves just args.hashCode(). args is dereferenced, so it must be non-null.
            int result = (tag == null ? 0 : tag.hashCode()) * 31;
            return args.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Hello(tag=" + tag + ", args=" + args + ")";
        }
    }

    public static final class TopicListReplyMessage extends InboundBrokerMessage<InTopicListReplyArgs> {
        public final String tag;
        public final InTopicListReplyArgs args;

        public TopicListReplyMessage(String tag, InTopicListReplyArgs args) {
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
            if (!(o instanceof TopicListReplyMessage)) {
                return false;
            }
            TopicListReplyMessage other = (TopicListReplyMessage) o;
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
            // Only args.topicSet feeds the hash, not the whole args object, so both args and
            // topicSet must be non-null.
            return args.topicSet.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "TopicListReply(tag=" + tag + ", args=" + args + ")";
        }
    }

    public static final class WarningMessage extends InboundBrokerMessage<InWarningArgs> {
        public final String tag;
        public final InWarningArgs args;

        public WarningMessage(String tag, InWarningArgs args) {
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
            if (!(o instanceof WarningMessage)) {
                return false;
            }
            WarningMessage other = (WarningMessage) o;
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
            // Only args.text feeds the hash, so args and its text must be non-null.
            return args.text.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Warning(tag=" + tag + ", args=" + args + ")";
        }
    }

    public static final class TerminatedMessage extends InboundBrokerMessage<InTerminatedArgs> {
        public final String tag;
        public final InTerminatedArgs args;

        public TerminatedMessage(String tag, InTerminatedArgs args) {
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
            if (!(o instanceof TerminatedMessage)) {
                return false;
            }
            TerminatedMessage other = (TerminatedMessage) o;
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
            // Only args.error feeds the hash, so args and its error must be non-null.
            return args.error.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Terminated(tag=" + tag + ", args=" + args + ")";
        }
    }
}
