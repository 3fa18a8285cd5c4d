/*
 * Sends one analytics event as a Kotlin suspending call, and the sender can be closed when it is
 * no longer needed.
 */
package analytics.broker2;


import java.io.Closeable;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

public interface EventSender extends Closeable {

    Object send(final Event analyticsEvent,
                final kotlin.coroutines.Continuation<? super Object> _continuation);
}
