/*
 * Shared lookup tables for BrokerMessageAdapter: the envelope field names and the accepted topic
 * and type pairs.
 */
package broker.message;

import com.squareup.moshi.JsonReader;

import multimap.ColorFlowMap;

import topic.BrokerTopic;

public final class BrokerMessageConstants {

  /**
   * Index order matters: fromJson maps 0, 1 and 2 to tag, topic and type, and argsName gives args
   * the index 0.
   */
  public static final JsonReader.Options envelopeNames = JsonReader.Options.of("tag", "topic", "type");
  public static final JsonReader.Options argsName = JsonReader.Options.of("args");
  public static final ColorFlowMap<BrokerTopic, String> topicTypes;

  static {
    // Five control types and five analytics types; a type is accepted only under the topic it is
    // listed with.
    ColorFlowMap<BrokerTopic, String> map = new ColorFlowMap<>();
    map.put(BrokerTopic.CONTROL, "topic/list");
    map.put(BrokerTopic.CONTROL, "hello");
    map.put(BrokerTopic.CONTROL, "warning");
    map.put(BrokerTopic.CONTROL, "terminated");
    map.put(BrokerTopic.CONTROL, "topic/list/reply");
    map.put(BrokerTopic.ANALYTICS, "subscribe");
    map.put(BrokerTopic.ANALYTICS, "unsubscribe");
    map.put(BrokerTopic.ANALYTICS, "event");
    map.put(BrokerTopic.ANALYTICS, "subscribe/reply");
    map.put(BrokerTopic.ANALYTICS, "subscription/terminated");
    topicTypes = map;
  }
}
