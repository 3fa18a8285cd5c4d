package broker.client;

import broker.message.BrokerMessage;

public interface ReplyHandler {

    /**
     * Takes a broker message and the caller's continuation. The result type is left open as
     * Object.
     */
    Object handle(BrokerMessage message, kotlin.coroutines.Continuation<? super Object> continuation);
}
