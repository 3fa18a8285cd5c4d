/*
 * Declares the notification handler contract: three shared flows for notify messages, cloud group
 * events and iterables of integers, plus three suspending handlers for mark-as-read work data,
 * account update lists and incoming cloud messages.
 */
package notification;

import app.notify.NotifyAction;
import app.notify.NotifyMessage;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

import net.calrarex.mail.common.model.notify.NotifyCloudEvent;
import net.calrarex.mail.data.model.cloudmessaging.CloudMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationHandler {

    SharedFlow<NotifyMessage> getChannel();

    SharedFlow<NotifyCloudEvent> getGroupChannel();

    SharedFlow<Iterable<Integer>> getSummaryChannel();

    Object handleWorkData(NotifyAction.MarkAsRead markAsRead, Continuation<? super Unit> continuation);

    Object handleAccountUpdates(List<Integer> list, Continuation<? super Unit> continuation);

    Object handleCloudMessage(CloudMessage cloudMessage, Continuation<? super Unit> continuation);
}
