package foreground;

import notify.ForegroundStartApi29;
import notify.ForegroundStartApi34;
import notify.NotificationBuilder;
import notify.NotificationManagerHelper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import appstate.AppState;

import channels.ChannelFactory;
import channels.ChannelSupport;

import app.folders.items.FolderAttachmentItem;

import net.calrarex.mail.service.PreloadService;

import kotlin.Result;

/**
 * Shows the preload progress notification and puts the service in the foreground.
 */
@SuppressLint("NewApi")
public final class ForegroundNotifier implements ForegroundStarter {
    public final FolderAttachmentItem stateHolder;
    public boolean retryPending;

    public ForegroundNotifier(Context context, FolderAttachmentItem stateHolder) {
        this.stateHolder = stateHolder;
        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerHelper manager = new NotificationManagerHelper(context);
            ChannelSupport.prepare();
            NotificationChannel channel = ChannelFactory.create(context.getString(2131886860));
            if (Build.VERSION.SDK_INT >= 26) { NotificationManagerHelper.Api26.createChannel(manager.systemManager, channel); }
        }
    }

    @Override
    public void startForeground(PreloadService service, ForegroundType.PreloadProgress type) {

        // After a failed start, only try again once the app state is active
        if (retryPending && !(currentState() instanceof AppState.Active)) {
            return;
        } else {
            // The flag is cleared before trying, so only a new failure can set it again.
            retryPending = false;
        }

        try {
            NotificationBuilder builder = new NotificationBuilder(service, "Foreground");
            builder.notification.icon = 2131231125;
            builder.contentText = NotificationBuilder.limitLength(service.getText(2131886864));
            builder.maxProgress = type.maxProgress;
            builder.progress = type.progress;
            // The bar is marked indeterminate even though progress values are also set.
            builder.indeterminate = true;
            Notification notification = builder.build();
            int foregroundType = type.type;
            // From API 29 the start also passes the foreground type. Below 29 it uses the plain
            // call with id 1001.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundStartApi34.startForeground(service, notification, foregroundType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ForegroundStartApi29.startForeground(service, notification, foregroundType);
            } else {
                service.startForeground(1001, notification);
            }
        } catch (Throwable e) {
            // Any Throwable is swallowed. The retry is held back only on API 31+ while the app is
            // not active. On older versions the next call tries again at once.
            retryPending = Build.VERSION.SDK_INT >= 31 && !(currentState() instanceof AppState.Active);
        }
    }

    // Reads the current app state; a failed read gives null
    private AppState currentState() {
        Object value;
        try {
            // A wrong type also lands in the catch and becomes null. Null is not Active, so a
            // pending retry stays blocked.
            value = (AppState) stateHolder.stateStore.stateFlow().getValue();
        } catch (Throwable e) {
            value = new Result.Failure(e);
        }
        return (AppState) (value instanceof Result.Failure ? null : value);
    }
}
