/*
 * Posts two notifications of one group through the NotificationManager that Robolectric provides,
 * one plain with a tag and one summary without. It checks that ActiveNotificationSource lists each
 * as a SystemNotification with its id, tag, group and summary flag. Before anything is posted, the
 * source yields nothing.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

import app.model2.SystemNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shown mail notifications, read back to update or cancel a group and its summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class ActiveNotificationSourceTest {

    /**
     * Only the summary flag varies, and the channel, icon and group account-1 are the same for
     * every notification built here.
     */
    private static Notification notification(Context context, boolean summary) {
        return new NotificationCompat.Builder(context, "mail").setSmallIcon(android.R.drawable.ic_dialog_email)
                .setGroup("account-1").setGroupSummary(summary).build();
    }

    @Test
    public void shownNotificationsAreReadWithTheirGroupAndSummaryFlag() {
        Context context = RuntimeEnvironment.getApplication();
        ActiveNotificationSource source = new ActiveNotificationSource(context);
        assertFalse(source.getSources().iterator().hasNext());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.notify("message-7", 7, notification(context, false));
        // Posted without a tag, so its tag is expected back as null.
        manager.notify(1, notification(context, true));
        // Compared as sets, so the order in which getSources yields notifications does not matter.
        Set<SystemNotification> shown = new HashSet<>();
        for (SystemNotification notification : source.getSources()) {
            shown.add(notification);
        }
        Set<SystemNotification> expected = new HashSet<>();
        expected.add(new SystemNotification(7, "message-7", "account-1", false));
        expected.add(new SystemNotification(1, null, "account-1", true));
        assertEquals(expected, shown);
    }
}
