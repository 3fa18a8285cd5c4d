/*
 * Common contract for broker messages: a possibly null tag and the topic they travel on.
 */
package broker.message;

import topic.BrokerTopic;

public interface BrokerMessage<A> {

  public abstract String tag();
  public abstract BrokerTopic topic();
}
