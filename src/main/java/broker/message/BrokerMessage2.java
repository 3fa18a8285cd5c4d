/*
 * Marker subtype of BrokerMessage that keeps the same type argument and adds no members.
 */
package broker.message;

public interface BrokerMessage2<A> extends BrokerMessage<A> {}
