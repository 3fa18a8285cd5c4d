/*
 * Restarts the app through a separate activity. onCreate kills the process whose id arrives in the
 * "process_pid" extra. onPostCreate starts the Intent carried in "restart_intent" and finishes.
 * onDestroy exits this process with status 0.
 */
package net.calrarex.mail.presentation.activity.restart;

import extras.IntentExtras;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class RestartActivity
extends Activity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kill the process that asked for the restart
        android.os.Process.killProcess(this.getIntent().getIntExtra("process_pid", -1));
    }

    @Override
    public final void onDestroy() {
        Runtime.getRuntime().exit(0);
        super.onDestroy();
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        Intent intent = this.getIntent();
        // From TIRAMISU on, the extra is read through IntentExtras.getRestartIntent; older
        // releases use the untyped getParcelableExtra.
        Intent restartIntent = (Intent)(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable)IntentExtras.getRestartIntent(intent) : intent.getParcelableExtra("restart_intent"));
        // A missing extra gives null, and the activity then only finishes.
        if (restartIntent != null) {
            this.startActivity(restartIntent);
        }
        this.finish();
    }
}
