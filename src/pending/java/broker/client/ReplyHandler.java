package broker.client;

import broker.message.BrokerMessage;

public interface ReplyHandler {

    /**
     * Takes a broker message and the performSend continuation. The result type is left open as
     * Object.
     */
    Object handle(BrokerMessage message, PerformSendContinuation continuation);
}
