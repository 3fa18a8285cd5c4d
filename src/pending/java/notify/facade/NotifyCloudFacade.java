package notify.facade;

import G5.g_2;

import app.notify.NotifyMessage;
import app.notify2.CollectIdsContinuation;
import app.notify2.SetPermissionRequestedCoroutine;
import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

/**
 * Exposes three notification flows plus suspending calls that record the permission request or
 * dismiss one event.
 */
public interface NotifyCloudFacade {
    g_2<NotifyMessage> observeNotifyState();
    g_2<NotifyCloudEvent> observeCloudEvents();
    g_2<Iterable<Integer>> observeCloudIds();
    Object requestCloudPermission(PermissionRequestedContinuation continuation);
    Object dismissCloudEvent(int id, CollectIdsContinuation continuation);
    Object requestCloudPermissionAsync(SetPermissionRequestedCoroutine continuation);
}
