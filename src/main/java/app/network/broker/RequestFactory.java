/*
 * Creates a typed socket channel for a URL within a broker session.
 */
package app.network.broker;

import app.broker.session.BrokerSession;

import core.websocket.WebSocketChannel;

public interface RequestFactory {
    WebSocketChannel<broker.message.AnalyticsMessage<?>, broker.message.BrokerMessage2<?>> createRequest(String url, BrokerSession session);
}
