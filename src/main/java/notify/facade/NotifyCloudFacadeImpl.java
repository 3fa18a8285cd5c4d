/*
 * Implements the facade by delegation. The three observe methods return channels of the
 * NotificationHandler, and dismissal forwards a one-element id list to handleAccountUpdates. Both
 * permission methods work on a single key-value flag under one fixed key. The Unit-returning
 * suspending methods pass on COROUTINE_SUSPENDED unchanged and otherwise return Unit.
 */
package notify.facade;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import app.keyvaluestorage.KeyValueStorageMapper;
import notification.NotificationHandler;
import app.notify.NotifyMessage;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

import java.util.Collections;
import java.util.List;
import app.notify2.SetPermissionRequestedCoroutine;

public final class NotifyCloudFacadeImpl implements NotifyCloudFacade {
    public final KeyValueStorageMapper repository;
    public final NotificationHandler cloudEvents;

    public NotifyCloudFacadeImpl(KeyValueStorageMapper repository, NotificationHandler cloudEvents) {
        this.repository = repository;
        this.cloudEvents = cloudEvents;
    }

    @Override
    public final Flow<NotifyMessage> observeNotifyState() {
        return cloudEvents.getChannel();
    }

    @Override
    public final Flow<NotifyCloudEvent> observeCloudEvents() {
        return cloudEvents.getGroupChannel();
    }

    @Override
    public final Flow<Iterable<Integer>> observeCloudIds() {
        return cloudEvents.getSummaryChannel();
    }

    @Override
    public final Object requestCloudPermission(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // putBoolean reads the flag that requestCloudPermissionAsync sets to true, false when unset.
        return repository.putBoolean("notify_facade.notify_cloud_permission_requested", false, continuation);
    }

    @Override
    public final Object dismissCloudEvent(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Integer boxedId = id;
        // The id is boxed into an immutable single-element list, which is the form
        // handleAccountUpdates takes.
        List ids = Collections.singletonList(id);
        Object result = cloudEvents.handleAccountUpdates(ids, continuation);
        // Returning COROUTINE_SUSPENDED tells the caller to wait for the continuation. Any other
        // completed result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object requestCloudPermissionAsync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The flag write is started as a Job that this method does not join, so it can return
        // before the value is stored.
        Job job = repository.putBooleanAsync("notify_facade.notify_cloud_permission_requested", true);
        return ((Object) job) == (CoroutineSingletons.COROUTINE_SUSPENDED) ? (job) : Unit.INSTANCE;
    }
}
