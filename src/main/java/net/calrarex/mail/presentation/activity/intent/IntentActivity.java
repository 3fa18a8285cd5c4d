/*
 * Forwards the intent it was started with to MainActivity, copying the action, masked flags, data,
 * clip data and extras, then closes itself.
 */
package net.calrarex.mail.presentation.activity.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class IntentActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIntent();
        try {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setAction(getIntent().getAction());
            // Forward only the low flag bits and the top bit of the incoming intent.
            intent.setFlags(getIntent().getFlags() & 0x80001fff);
            intent.setData(getIntent().getData());
            intent.setClipData(getIntent().getClipData());
            intent.putExtras(getIntent());
            startActivity(intent);
        } catch (Throwable unused) {
        }
        // finish runs whether or not the launch succeeded, because the catch above swallows every
        // Throwable, so this activity never stays on screen.
        finish();
    }
}
