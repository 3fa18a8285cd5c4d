package broker.client;

import broker.message.BrokerMessage;

public interface ReplyHandler {

    /**
     * Takes a broker message and the caller's continuation; the result tells whether the message
     * was sent.
     */
    Object handle(BrokerMessage message, kotlin.coroutines.Continuation<? super Boolean> continuation);
}
