/*
 * Restarts the app by starting RestartActivity with this process's pid and the package's launch
 * intent as extras. When the package manager has no launch intent for the package, restart does
 * nothing.
 */
package app.restart;

import android.content.Context;
import android.content.Intent;

import lifecycle.Restartable;

import net.calrarex.mail.presentation.activity.restart.RestartActivity;

public final class RestartAppTask implements Restartable {
    public final Context context;

    public RestartAppTask(Context context) {
        this.context = context;
    }

    @Override // app.lifecycle.Task
    public final void restart() {
        int marker = RestartActivity.DEFAULT_CODE;
        Context applicationContext = context.getApplicationContext();
        Intent launchIntent = applicationContext.getPackageManager()
                .getLaunchIntentForPackage(applicationContext.getPackageName());
        if (launchIntent != null) {
            // Together these flags make the launch intent, once started, begin a fresh task and
            // clear the old one.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent restartIntent = new Intent(applicationContext, RestartActivity.class);
            // Starting an activity from a non-activity context requires NEW_TASK.
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            restartIntent.putExtra("process_pid", android.os.Process.myPid());
            restartIntent.putExtra("restart_intent", launchIntent);
            applicationContext.startActivity(restartIntent);
        }
    }
}
