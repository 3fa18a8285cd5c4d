/*
 * Declares the notification cloud operations. It has three flows for notify state, cloud events
 * and cloud ids, plus suspending calls that yield a Boolean, dismiss an event by id and record a
 * permission request.
 */
package notify.facade;

import kotlinx.coroutines.flow.Flow;

import app.notify.NotifyMessage;
import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

public interface NotifyCloudFacade {
    Flow<NotifyMessage> observeNotifyState();
    Flow<NotifyCloudEvent> observeCloudEvents();
    Flow<Iterable<Integer>> observeCloudIds();
    Object requestCloudPermission(kotlin.coroutines.Continuation<? super Boolean> continuation);
    Object dismissCloudEvent(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    Object requestCloudPermissionAsync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
