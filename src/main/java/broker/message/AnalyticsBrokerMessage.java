/*
 * Messages on the analytics topic that carry a tag and typed args: a reply to a subscribe request
 * and a subscription-terminated notice. The base class fixes topic() to ANALYTICS, so subclasses
 * only supply tag and args. BrokerMessageAdapter builds them from the subscribe/reply and
 * subscription/terminated types and writes their args back through the matching adapters. Both
 * subclasses compare by value.
 */
package broker.message;

import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscribeReplyArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscriptionTerminatedArgs;

import kotlin.jvm.internal.Intrinsics;

import topic.BrokerTopic;

public abstract class AnalyticsBrokerMessage<A> implements AnalyticsMessage<A> {

  /**
   * Every subclass reports ANALYTICS; the topic is not set per instance.
   */
  public final BrokerTopic topic = BrokerTopic.ANALYTICS;

  @Override
  public final BrokerTopic topic() {
    return this.topic;
  }

  public static final class SubscribeReply extends AnalyticsBrokerMessage<InSubscribeReplyArgs> {

    public final InSubscribeReplyArgs args;
    public final String tag;

    public SubscribeReply(String tag, InSubscribeReplyArgs args) {
      super();
      this.tag = tag;
      this.args = args;
    }

    @Override
    public final String tag() {
      return this.tag;
    }

    /**
     * Equal when the other object is also a SubscribeReply with equal tag and args; two null tags
     * count as equal.
     */
    public final boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AnalyticsBrokerMessage.SubscribeReply) {
          if (Intrinsics.areEqual(this.tag, ((AnalyticsBrokerMessage.SubscribeReply) o).tag)) {
            if (Intrinsics.areEqual(this.args, ((AnalyticsBrokerMessage.SubscribeReply) o).args)) {
              return true;
            }
            return false;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    /**
     * Combines as 31 * tagHash + argsHash, with a null tag counted as 0; e.g. a null tag and an
     * args hash of 7 give 0 * 31 + 7 = 7.
     */
    public final int hashCode() {
      int result;
      if (this.tag == null) {
        result = 0;
      } else {
        result = this.tag.hashCode();
      }

      int shifted = result * 31;
      return shifted + this.args.hashCode();
    }

    public final String toString() {
      return "SubscribeReply(tag=" + this.tag + ", args=" + this.args + ")";
    }
  }

  public static final class SubscriptionTerminated extends AnalyticsBrokerMessage<InSubscriptionTerminatedArgs> {

    public final InSubscriptionTerminatedArgs args;
    public final String tag;

    public SubscriptionTerminated(String tag, InSubscriptionTerminatedArgs args) {
      super();
      this.tag = tag;
      this.args = args;
    }

    @Override
    public final String tag() {
      return this.tag;
    }

    /**
     * Same value rules as SubscribeReply, but never equal to a SubscribeReply, even with the same
     * tag and args, because of the class check.
     */
    public final boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AnalyticsBrokerMessage.SubscriptionTerminated) {
          if (Intrinsics.areEqual(this.tag, ((AnalyticsBrokerMessage.SubscriptionTerminated) o).tag)) {
            if (Intrinsics.areEqual(this.args, ((AnalyticsBrokerMessage.SubscriptionTerminated) o).args)) {
              return true;
            }
            return false;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    public final int hashCode() {
      int result;
      if (this.tag == null) {
        result = 0;
      } else {
        result = this.tag.hashCode();
      }

      int shifted = result * 31;
      return shifted + this.args.hashCode();
    }

    public final String toString() {
      return "SubscriptionTerminated(tag=" + this.tag + ", args=" + this.args + ")";
    }
  }
}
