/*
 * Marker for broker messages on the analytics topic; it adds no members.
 */
package broker.message;

public interface AnalyticsMessage<A> extends BrokerMessage<A> {

}
