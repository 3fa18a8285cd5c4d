/*
 * Promotes the preload service to the foreground with an ongoing notification showing its
 * progress. The constructor creates the notification channel on API 26 and above. Each
 * startForeground call then builds a notification from a PreloadProgress and starts the service
 * with it. If starting throws on API 31 and above while the session state is not Started,
 * retryPending blocks later calls until the state becomes Started.
 */
package foreground;

import androidx.core.app.ServiceCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import app.providers.SessionState;

import app.coroutine.ChannelFactory;

import app.folders.items.FolderAttachmentItem;

import net.calrarex.mail.service.PreloadService;

import kotlin.Result;

@SuppressLint("NewApi")
public final class ForegroundNotifier implements ForegroundStarter {
    public final FolderAttachmentItem stateHolder;
    /**
     * Set only in the catch of startForeground and cleared once a call gets past the gate at its
     * start.
     */
    public boolean retryPending;

    public ForegroundNotifier(Context context, FolderAttachmentItem stateHolder) {
        this.stateHolder = stateHolder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            NotificationChannel channel = ChannelFactory.create(context.getString(2131886860));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { manager.createNotificationChannel(channel); }
        }
    }

    @Override
    public void startForeground(PreloadService service, ForegroundType.PreloadProgress type) {

        // After a failed start, only try again once the app state is active
        if (retryPending && !(currentState() instanceof SessionState.Started)) {
            return;
        } else {
            retryPending = false;
        }

        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "Foreground");
            builder.setSmallIcon(2131231125);
            builder.setContentText(service.getText(2131886864));
            // The bar shows the actual progress values.
            builder.setProgress(type.maxProgress, type.progress, false);
            Notification notification = builder.build();
            int foregroundType = type.type;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Every call uses id 1001, so later progress updates replace the same notification
                // instead of adding new ones.
                ServiceCompat.startForeground(service, 1001, notification, foregroundType);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(service, 1001, notification, foregroundType);
            } else {
                // Below API 29 the platform call takes no service type, so type.type goes unused.
                service.startForeground(1001, notification);
            }
        } catch (Throwable e) {
            // A failure below API 31, or while the session is already Started, leaves retryPending
            // false, so the next call tries again at once.
            retryPending = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !(currentState() instanceof SessionState.Started);
        }
    }

    // Reads the current app state; a failed read gives null
    private SessionState currentState() {
        Object value;
        try {
            // A wrong type also lands in the catch and becomes null. Null is not Started, so a
            // pending retry stays blocked.
            value = (SessionState) stateHolder.source.getSessionState().getValue();
        } catch (Throwable e) {
            value = new Result.Failure(e);
        }
        // Failures become null instead of being thrown, so the state checks in startForeground do
        // not throw.
        return (SessionState) (value instanceof Result.Failure ? null : value);
    }
}
