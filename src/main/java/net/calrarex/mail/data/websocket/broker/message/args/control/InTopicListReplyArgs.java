/*
 * Immutable holder for the set of BrokerTopic values in a topic-list reply. The JSON key is
 * "topics", while the field is named topicSet.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Set;

import topic.BrokerTopic;

@JsonClass(generateAdapter = true)
public final class InTopicListReplyArgs {
    public final Set<BrokerTopic> topicSet;

    /**
     * Accepts a set of any BrokerTopic subtype and stores the same reference through an unchecked
     * cast. No copy is made, so later changes to the passed set show through topicSet.
     */
    public InTopicListReplyArgs(@Json(name = "topics") Set<? extends BrokerTopic> topicSet) {

        this.topicSet = (Set<BrokerTopic>) topicSet;
    }

    public InTopicListReplyArgs copy(@Json(name = "topics") Set<? extends BrokerTopic> topicSet) {

        return new InTopicListReplyArgs(topicSet);
    }

    /**
     * Null-safe areEqual defers to Set.equals, so element order does not affect equality.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InTopicListReplyArgs)) return false;

        InTopicListReplyArgs that = (InTopicListReplyArgs) o;
        if (!areEqual(topicSet, that.topicSet)) return false;

        return true;
    }

    /**
     * Requires a non-null set, which the adapter guarantees.
     */
    @Override public int hashCode() {
        return topicSet.hashCode();
    }

    @Override public String toString() {
        return "InTopicListReplyArgs(topicSet=" + topicSet + ")";
    }
}
