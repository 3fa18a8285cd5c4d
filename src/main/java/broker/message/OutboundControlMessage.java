/*
 * Base for outbound control commands. Each command reports the CONTROL topic through the final
 * topic() and carries an optional tag. TopicListMessage fixes its arguments to the shared empty
 * JSON object, so only its tag tells two instances apart.
 */
package broker.message;

import c.ArgumentAppender;
import net.calrarex.mail.data.util.EmptyJsonObject;
import app.data.revision.EmptyJsonBody;
import topic.BrokerTopic;

/**
 * Control messages sent to the broker.
 */
public abstract class OutboundControlMessage<A> implements BrokerMessage2<A> {
    /**
     * Every subclass belongs to specific topic.
     */
    public final BrokerTopic topic = BrokerTopic.CONTROL;

    @Override
    public final BrokerTopic topic() {
        return topic;
    }

    /**
     * Command to request the list of topics from the broker.
     */
    public static final class TopicListMessage extends OutboundControlMessage<EmptyJsonObject> {
        public final String tag;
        public final EmptyJsonObject args;

        public TopicListMessage(String tag) {
            this.tag = tag;
            // Every instance holds the same constant, so equals and hashCode look only at the tag.
            args = EmptyJsonBody.EMPTY_JSON_OBJECT;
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
            if (!(o instanceof TopicListMessage)) {
                return false;
            }
            TopicListMessage other = (TopicListMessage) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(tag, other.tag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String tag = this.tag;
            // A null tag hashes to 0, which fits the null-tolerant equals.
            if (tag == null) {
                return 0;
            }
            return tag.hashCode();
        }

        @Override
        public final String toString() {
            // Renders only the tag, since the arguments never vary.
            return ArgumentAppender.appendAndClose(new StringBuilder("TopicList(tag="), tag, ")");
        }
    }
}
