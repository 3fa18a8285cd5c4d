/*
 * Runs one of five callbacks over a captured object, picked by the branch number set at
 * construction. Branches 0 to 3 handle, in turn, posting a new-message notification from a cloud
 * event, filtering message ids with a per-id SQL query, batch-inserting preloaded message rows,
 * and styling a CSS rule with an image action label. Any other branch number turns make-seen
 * request data into label events. NotificationHelper wires branch 0 to its cloud-event coroutine.
 * That branch builds the texts and three PendingIntents, posts the message notification, and on
 * Android N and later posts the group summary through NotificationHelper.showUnreadNotification.
 */
package app.notification;

import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;


import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.options.BodyRenderOptions;

import app.sql.StatementExtensions;
import app.db.MessageInsert;
import app.database.MessageExistsQuery;

import app.settings2.SenderDisplaySetting;

import app.preload.PreloadMessageData;

import app.mail.MessageFlags;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;

import kotlin.Unit;

import chunk.ChatEvent;

import filter.NumberUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.calrarex.mail.common.model.notify.NotifyCloudEvent;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.model.NotifyActionType;
import net.calrarex.mail.notification.NotificationBroadcastReceiver;
import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class NotificationCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Holds what each branch casts it to: a NotificationHelper for 0, a MessageExistsQuery for 1,
     * a MessageInsert for 2, a BodyRenderOptions for 3 and a MessageMakeSeenUserRequest otherwise.
     * A mismatched pair fails with ClassCastException inside invoke.
     */
    public final Object captured;
    /**
     * Chooses the switch case in invoke. Values outside 0 to 3 all fall to the default case.
     */
    public final int branch;

    public NotificationCallback(int i, Object obj) {
        this.branch = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object captured = this.captured;
        switch (this.branch) {
            case 0:
                NotifyCloudEvent event = (NotifyCloudEvent) obj;
                // Only NewMessage events are handled. Any other NotifyCloudEvent subtype throws
                // instead of returning.
                if (!(event instanceof NotifyCloudEvent.NewMessage)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                NotificationHelper helper = (NotificationHelper) captured;
                Context context = helper.context;
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // With notifications turned off for the app, nothing is built or posted and the
                // branch still returns Unit.
                if (notificationManager.areNotificationsEnabled()) {
                    NotifyCloudEvent.NewMessage newMessage = (NotifyCloudEvent.NewMessage) event;
                    SenderDisplaySetting senderDisplaySetting = SenderDisplaySetting.NONE;
                    CharSequence title;
                    // A shown sender always wins the title. The name is used only under NAME and
                    // only when StringsKt.isBlank returns false for it; otherwise the email is used.
                    if (newMessage.getDisplaySender() != senderDisplaySetting) {
                        title = helper.formatHtml((newMessage.getDisplaySender() != SenderDisplaySetting.NAME || StringsKt.isBlank(newMessage.getSenderName())) ? newMessage.getSenderEmail() : newMessage.getSenderName());
                    } else if (newMessage.getDisplaySender() == senderDisplaySetting && newMessage.getDisplaySubject()) {
                        title = helper.formatHtml(newMessage.getSubject());
                    } else if (newMessage.getDisplaySender() == senderDisplaySetting && !newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) {
                        title = helper.formatHtml(newMessage.getSnippet());
                    } else {
                        title = helper.formatHtml(context.getString(2131886861));
                    }
                    // When the sender is hidden and only the snippet is shown, the title already
                    // is the snippet, so the expanded view gets an empty title rather than
                    // repeating it.
                    CharSequence bigTitle = (newMessage.getDisplaySender() == senderDisplaySetting && !newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) ? "" : title;
                    // Stays null when the sender is shown with neither subject nor snippet, or
                    // when the sender is hidden and no snippet is shown. In those cases the
                    // notification gets no content text and no BigTextStyle.
                    String contentText;
                    if (newMessage.getDisplaySender() != senderDisplaySetting && newMessage.getDisplaySubject()) {
                        contentText = newMessage.getSubject();
                    } else if (newMessage.getDisplaySender() != senderDisplaySetting && !newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) {
                        contentText = newMessage.getSnippet();
                    } else if (newMessage.getDisplaySender() == senderDisplaySetting && newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) {
                        contentText = newMessage.getSnippet();
                    } else if (newMessage.getDisplaySender() == senderDisplaySetting && !newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) {
                        contentText = "";
                    } else {
                        contentText = null;
                    }
                    // Worked cases: sender, subject and snippet give "subject\nsnippet". A hidden
                    // sender with subject and snippet gives the snippet, matching the content text
                    // while the title carries the subject.
                    String bigText = (newMessage.getDisplaySender() != senderDisplaySetting && newMessage.getDisplaySubject() && newMessage.getDisplaySnippet())
                            ? app.text.StringConcat.join(newMessage.getSubject(), "\n", newMessage.getSnippet())
                            : (newMessage.getDisplaySender() != senderDisplaySetting && newMessage.getDisplaySubject() && !newMessage.getDisplaySnippet()) ? newMessage.getSubject()
                            : (newMessage.getDisplaySender() == senderDisplaySetting && !newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) ? newMessage.getSnippet()
                            : (newMessage.getDisplaySender() == senderDisplaySetting && newMessage.getDisplaySubject() && newMessage.getDisplaySnippet()) ? newMessage.getSnippet()
                            : (newMessage.getDisplaySender() != senderDisplaySetting && !newMessage.getDisplaySubject() && !newMessage.getDisplaySnippet())
                                    || (newMessage.getDisplaySender() == senderDisplaySetting && !newMessage.getDisplaySubject() && !newMessage.getDisplaySnippet()) ? "" : null;
                    // The same colour resource is used both for the notification accent and for
                    // the LED set below.
                    int b2 = androidx.core.content.ContextCompat.getColor(context, 2131100277);
                    // Tapping the notification opens MainActivity with the event and the Read
                    // action. CLEAR_TOP with SINGLE_TOP lets an existing instance receive the
                    // intent instead of stacking a new one.
                    Intent putExtra = new Intent(context, MainActivity.class).putExtra("new_message_event", newMessage).putExtra("new_message_action", NotifyActionType.Read.INSTANCE);
                    // The message id is the request code, so each message keeps its own
                    // PendingIntent.
                    PendingIntent activity = PendingIntent.getActivity(context, newMessage.getId(), putExtra.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).setAction("net.calrarex.mail.action.NOTIFY_CLOUD"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // This action broadcasts the event to NotificationBroadcastReceiver. OR-ing a
                    // fixed bit into the message id gives it a request code apart from the content
                    // intent's whenever the id lacks that bit, so the two PendingIntents do not
                    // overwrite each other.
                    NotificationCompat.Action notificationAction = new NotificationCompat.Action(0, context.getText(2131886863), PendingIntent.getBroadcast(context, newMessage.getId() | 33554432, new Intent(context, NotificationBroadcastReceiver.class).putExtra("new_message_event", newMessage).setAction("net.calrarex.mail.action.NOTIFY_CLOUD"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    // This action opens MainActivity with the Reply action. It uses a different
                    // bit from the broadcast action so that all three PendingIntents for one
                    // message stay separate.
                    NotificationCompat.Action notificationAction2 = new NotificationCompat.Action(0, context.getText(2131886865), PendingIntent.getActivity(context, newMessage.getId() | 67108864, new Intent(context, MainActivity.class).putExtra("new_message_event", newMessage).putExtra("new_message_action", NotifyActionType.Reply.INSTANCE).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).setAction("net.calrarex.mail.action.NOTIFY_CLOUD"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    Builder notificationBuilder = new Builder(context, "message_channel");
                    notificationBuilder.setSmallIcon(2131231126).setContentTitle(title).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory("email").setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
                    int i = Build.VERSION.SDK_INT;
                    // From Android O on, children of the group stay silent and only the group
                    // summary alerts. On older releases every notification in the group alerts.
                    notificationBuilder.setGroupAlertBehavior(i >= Build.VERSION_CODES.O ? NotificationCompat.GROUP_ALERT_SUMMARY : NotificationCompat.GROUP_ALERT_ALL);
                    notificationBuilder.setGroup(newMessage.getGroup().key).setSubText(newMessage.getAccountEmail()).setAutoCancel(true).setColor(b2);
                    notificationBuilder.setLights(b2, 500, 1000).setContentIntent(activity).addAction(notificationAction).addAction(notificationAction2);
                    // BigTextStyle is attached only together with content text. bigText and
                    // bigTitle are therefore used only in the cases where contentText was set.
                    if (contentText != null) {
                        notificationBuilder.setContentText(contentText).setStyle(new NotificationCompat.BigTextStyle().bigText(bigText).setBigContentTitle(bigTitle));
                    }
                    Notification a = notificationBuilder.build();
                    // Any Throwable from posting is swallowed, so a failed notify still ends in
                    // returning Unit and the summary is skipped.
                    try {
                        notificationManager.notify(((NotifyCloudEvent.NewMessage) event).getId(), a);
                        // The summary is posted only on Android N and later, after the child
                        // notification, under the same group key.
                        if (i >= Build.VERSION_CODES.N) {
                            NotificationHelper.showUnreadNotification(helper, (NotifyCloudEvent.NewMessage) event);
                        }
                    } catch (Throwable unused) {
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Reuses one prepared statement for every id. Each id is rebound to parameter 1
                // before its query, and ids that pass the check are kept in input order.
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                Iterable ids = ((MessageExistsQuery) captured).ids;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : ids) {
                    long longValue = ((Number) obj2).longValue();
                    statement.bindLong(1, longValue);
                    // An id is kept when NumberUtils.toBoolean accepts the single long value
                    // returned by the query.
                    if (NumberUtils.toBoolean(statement.simpleQueryForLong())) {
                        arrayList2.add(obj2);
                    }
                }
                return arrayList2;
            case 2:
                androidx.sqlite.db.SupportSQLiteStatement statement2 = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                // Runs one insert per message on the same statement. All eight parameters are
                // rebound each time, so no value carries over from the previous row.
                Iterator it = ((MessageInsert) captured).messages.iterator();
                while (it.hasNext()) {
                    PreloadMessageData messageData = (PreloadMessageData) it.next();
                    statement2.bindLong(1, messageData.id);
                    statement2.bindLong(2, messageData.folder);
                    statement2.bindLong(3, messageData.ctime);
                    statement2.bindLong(4, messageData.flags);
                    statement2.bindLong(5, messageData.icon);
                    // mtime, thread and contentId go through StatementExtensions.bindNullableLong
                    // rather than bindLong, at parameters 6 to 8.
                    StatementExtensions.bindNullableLong(statement2, 6, messageData.mtime);
                    StatementExtensions.bindNullableLong(statement2, 7, messageData.thread);
                    StatementExtensions.bindNullableLong(statement2, 8, messageData.contentId);
                    statement2.executeInsert();
                }
                return Unit.INSTANCE;
            case 3:
                // Sets the rule's CSS content to the label as a quoted string and makes the
                // element display inline.
                kotlinx.css.CssBuilder builder = (kotlinx.css.CssBuilder) obj;
                String str = ((BodyRenderOptions) captured).imageActionLabel;
                kotlinx.css.QuotedString textValue = new kotlinx.css.QuotedString(str);
                kotlinx.css.StyledElementKt.setContent(builder, textValue);
                kotlinx.css.StyledElementKt.setDisplay(builder, kotlinx.css.Display.inline);
                return Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                // Builds one LabelEvent per entry of dynamicData, keyed by message id. The map
                // argument supplies per-thread values.
                MessageMakeSeenUserRequest request = (MessageMakeSeenUserRequest) captured;
                Map<Long, MessageDynamicData> dynamicData = request.arguments.dynamicData;
                ArrayList arrayList3 = new ArrayList(dynamicData.size());
                Iterator it2 = dynamicData.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    long longValue2 = ((Number) entry.getKey()).longValue();
                    MessageDynamicData messageDynamicData = (MessageDynamicData) entry.getValue();
                    int flags = messageDynamicData.flags;
                    kotlin.collections.MapsKt.mapOf(new kotlin.Pair(4, MessageFlags.Flag.READ), new kotlin.Pair(4096, MessageFlags.Flag.REPLY), new kotlin.Pair(8192, MessageFlags.Flag.FORWARD), new kotlin.Pair(262144, MessageFlags.Flag.UNSEEN), new kotlin.Pair(1048576, MessageFlags.Flag.EPACKET), new kotlin.Pair(2097152, MessageFlags.Flag.UNSUBSCRIBE), new kotlin.Pair(8388608, MessageFlags.Flag.SERVICE), new kotlin.Pair(67108864, MessageFlags.Flag.MALICIOUS));
                    // ORs bit 262144 into the stored flags, so every event carries that bit set
                    // whatever the message had. The same value is also passed as both of the next
                    // two LabelEvent arguments.
                    int i2 = flags | 262144;
                    Long l = messageDynamicData.threadId;
                    // Falls back to 1 when the thread has no positive value in the map
                    long longValue3 = 1L;
                    // For example, threadId 7 mapped to 5 gives 5. Mapped to 0, missing, or with a
                    // null threadId, it gives 1.
                    if (l != null) {
                        Long threadValue = (Long) map.get(l);
                        if (threadValue != null && threadValue.longValue() > 0L) {
                            longValue3 = threadValue.longValue();
                        }
                    }
                    // Kotlin's MapsKt.getValue throws NoSuchElementException when briefIds has no
                    // entry for the message id, which aborts the whole mapping.
                    arrayList3.add(new ChatEvent.LabelEvent(longValue2, messageDynamicData.folderId, i2, 262144, 262144, messageDynamicData.icon, messageDynamicData.ctime, messageDynamicData.mtime, messageDynamicData.threadId, longValue3, messageDynamicData.regularAttachmentCount, new DataMessageBriefId(((Number) kotlin.collections.MapsKt.getValue(request.arguments.briefIds, longValue2)).longValue())));
                }
                return arrayList3;
        }
    }
}
