/*
 * Sets up message notifications and feeds cloud events into the code that posts them. On Android O
 * and later the constructor registers a notification channel group and a channel. It then launches
 * two coroutines in the given scope: one passes cloud events to NotificationCallback branch 0, and
 * the other runs a ComposedAction over the id-list source. formatHtml shapes notification titles,
 * and showUnreadNotification posts the group summary after each message notification.
 */
package app.notification;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;


import app.notify2.CloudCancelObserveCoroutine;
import app.notify2.CloudEventObserveCoroutine;
import app.notify2.IdListQuery;
import app.notify2.NotifyCloudEventQuery;

import net.calrarex.mail.common.model.notify.NotifyCloudEvent;
import net.calrarex.mail.model.NotifyActionType;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@SuppressLint({"NewApi"})
public final class NotificationHelper {
    // Read by NotificationCallback to build and post notifications, so it is assigned before the
    // coroutines are launched.
    public final Context context;
    public final CoroutineScope scope;

    public NotificationHelper(CoroutineScope scope, Context context, NotifyCloudEventQuery repository, IdListQuery dataSource) {
        this.scope = scope;
        this.context = context;
        int sdkInt = Build.VERSION.SDK_INT;
        // Channels and channel groups exist only from Android O. Earlier releases skip straight to
        // launching the observers.
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            NotificationStub.noOp();
            NotificationChannelGroup createMessageGroup = NotificationGroups.createMessageGroup(context.getString(2131886862));
            if (sdkInt >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannelGroup(createMessageGroup);
            }
            NotificationStub.noOp();
            NotificationChannel createMessageChannel = NotificationChannels.createMessageChannel(context.getString(2131886859));
            ChannelGroupAssigner.assignMessageGroup(createMessageChannel);
            if (sdkInt >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(createMessageChannel);
            }
        }
        // Branch 0 of NotificationCallback is the new-message notifier. The helper itself is its
        // captured object.
        kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloudEventObserveCoroutine(repository, new NotificationCallback(0, this), null));
        kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloudCancelObserveCoroutine(dataSource, new ComposedAction(0, this), null));
    }

    // On Android Q and later, the value is HTML-encoded, placed into a string resource as a format
    // argument, and parsed back as HTML. A value like "A & B" then shows its ampersand literally
    // while any markup in the resource is applied. Below Q the raw string is returned unchanged.
    public final CharSequence formatHtml(String value) {
        CharSequence fromHtml;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String string = this.context.getString(2131886866, TextUtils.htmlEncode(value));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
            } else {
                fromHtml = Html.fromHtml(string);
            }
            return fromHtml;
        }
        return value;
    }

    // Posts the group summary notification for the message's group
    public static final void showUnreadNotification(NotificationHelper notificationHelper, NotifyCloudEvent.NewMessage message) {
        Context context = notificationHelper.context;
        Builder notificationBuilder = new Builder(context, "message_channel");
        // setOnlyAlertOnce keeps re-posts of the same summary silent after its first alert. Under
        // GROUP_ALERT_SUMMARY, that makes the summary alert once for the group.
        notificationBuilder.setSmallIcon(2131231126).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory("email").setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS).setOnlyAlertOnce(true);
        notificationBuilder.setSubText(message.getAccountEmail()).setAutoCancel(true);
        notificationBuilder.setColor(androidx.core.content.ContextCompat.getColor(context, 2131100277));
        notificationBuilder.setGroup(message.getGroup().key).setGroupSummary(true);
        // The group id serves as both the request code and, below, the notification id, so each
        // group keeps one summary and one PendingIntent that later posts replace. Tapping it opens
        // MainActivity with the Unread action.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, message.getGroup().groupId, new Intent(context, MainActivity.class).putExtra("new_message_event", message).putExtra("new_message_action", NotifyActionType.Unread.INSTANCE).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).setAction("net.calrarex.mail.action.NOTIFY_CLOUD"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        try {
            notificationManager.notify(message.getGroup().groupId, notificationBuilder.build());
        } catch (Throwable unused) {
        }
    }
}
