package notify.facade;

import kotlinx.coroutines.flow.Flow;

import app.notify.NotifyMessage;
import app.notify2.CollectIdsContinuation;
import app.notify2.SetPermissionRequestedCoroutine;
import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

/**
 * Exposes three notification flows plus suspending calls that record the permission request or
 * dismiss one event.
 */
public interface NotifyCloudFacade {
    Flow<NotifyMessage> observeNotifyState();
    Flow<NotifyCloudEvent> observeCloudEvents();
    Flow<Iterable<Integer>> observeCloudIds();
    Object requestCloudPermission(PermissionRequestedContinuation continuation);
    Object dismissCloudEvent(int id, CollectIdsContinuation continuation);
    Object requestCloudPermissionAsync(SetPermissionRequestedCoroutine continuation);
}
