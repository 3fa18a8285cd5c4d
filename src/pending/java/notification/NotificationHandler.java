package notification;

import app.accountstate.AccountStateFlow;

import app.notify.NotifyAction;

import java.util.List;

import net.calrarex.mail.data.model.cloudmessaging.CloudMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Entry points for notification work: three state channels, plus handlers for work data, account
 * updates and cloud messages.
 */
public interface NotificationHandler {

    AccountStateFlow getChannel();

    AccountStateFlow getGroupChannel();

    AccountStateFlow getSummaryChannel();

    Object handleWorkData(NotifyAction.MarkAsRead markAsRead, ContinuationImpl continuation);

    Object handleAccountUpdates(List list, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    Object handleCloudMessage(CloudMessage cloudMessage, ContinuationImpl continuation);
}
