/*
 * Runs the forced-update path end to end by building MainActivity, then activating a Remote Config
 * value whose force_update threshold is Integer.MAX_VALUE, the largest int build number. It polls
 * the application's queue of started activities until ForceUpdateActivity is asked for, and checks
 * that the main screen is finishing. It then builds that screen from the very intent the app
 * started, checks its text and Update button, clicks the button, and polls again for a VIEW intent
 * carrying the store URL. Each poll idles the main looper before reading, so the app's pending
 * work runs while the test waits.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Remote config that forces every build to update (application_update_config on the Remote Config
 * stand-in) takes the app from its start to the force update screen, whose Update button opens the store's page.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "forceupdate"})
public class ForceUpdateTest {

    // Compared verbatim with the data string of the intent the Update button starts, so the app
    // must pass the config's google_play_url through unchanged.
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=net.calrarex.mail";

    @Test
    public void forcedUpdateShowsItsScreenWhoseButtonOpensTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the app's start has run
        // before the config is changed under it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Remote config now forces every build to update.
        FirebaseRemoteConfig.setActivatedValue("application_update_config", "{\"google_play_url\":\"" + STORE_URL
                + "\",\"force_update\":{\"threshold_build_number\":2147483647},\"optional_update\":{}}");

        Intent started = null;
        // Thread.sleep is the loop's update step, so it runs only after a pass that found nothing;
        // the loop ends on a match or fails after 30 seconds.
        for (long end = System.currentTimeMillis() + 30_000; started == null; Thread.sleep(100)) {
            SignInTest.idle();
            // getNextStartedActivity takes the intent off the queue, so an intent discarded here
            // is not seen again.
            started = shadowOf(app).getNextStartedActivity();
            // String.valueOf turns a null class name from an intent with no component into "null",
            // which never equals the class name, so such an intent is skipped instead of throwing.
            if (started != null && !ForceUpdateActivity.class.getName().equals(String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName()))) {
                started = null;
            }
            if (started == null && System.currentTimeMillis() > end) {
                fail("the force update screen was not started ");
            }
        }
        assertTrue("the main screen gives way to the force update screen", main.isFinishing());

        // Built from the started intent so the screen gets whatever extras the app put on it.
        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class, started).setup().get();
        SignInTest.idle();
        View decor = screen.getWindow().getDecorView();
        assertTrue("texts shown: " + SignInTest.texts(decor), SignInTest.texts(decor).contains("Update required"));
        View update = decor.findViewById(R.id.force_update_update_button);
        assertTrue(update.isShown());
        update.performClick();

        Intent store = null;
        for (long end = System.currentTimeMillis() + 10_000; store == null; Thread.sleep(100)) {
            SignInTest.idle();
            store = shadowOf(app).getNextStartedActivity();
            // The main screen's ask for the notification permission (MainActivity's launcher) can come after the click.
            if (store != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(store.getAction())) {
                store = null;
            }
            if (store == null && System.currentTimeMillis() > end) {
                fail("the Update button opened nothing");
            }
        }
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_URL, store.getDataString());
    }
}
