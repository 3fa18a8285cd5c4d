package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.SharedPreferences;

import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.startup.UpgradeInitializer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A start with the data of an older build (general storage last upgraded at build 1050000, the language
 * manager's first launch marked handled) runs the upgrade of build 1060007, which clears that mark, records the
 * running build and leaves the app on its root screen (Login, as no account is signed in).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class,
                UpgradeTest.OlderData.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "net.calrarex.mail.startup"})
public class UpgradeTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void olderDataIsUpgradedAtStart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInTest.awaitRoot(activity, LoginFragment.class);
        assertTrue("the older data was written before the upgrade started", OlderData.written);

        SharedPreferences storage = RuntimeEnvironment.getApplication().getSharedPreferences("general_storage", Context.MODE_PRIVATE);
        for (long end = System.currentTimeMillis() + 20_000; storage.getInt("upgrade_manager.build_number_upgrade_handled", 0) != 1070203
                && System.currentTimeMillis() < end; Thread.sleep(100)) {
            SignInTest.idle();
        }
        assertEquals(1070203, storage.getInt("upgrade_manager.build_number_upgrade_handled", 0));
        assertFalse("the upgrade of build 1060007 clears the first-launch mark", storage.contains("language_manager.is_first_launch_handled"));
    }

    /** The data an older build left: written as the app starts, just before the upgrade starts. */
    @Implements(UpgradeInitializer.class)
    public static class OlderData {
        static boolean written;

        @RealObject
        UpgradeInitializer real;

        @Implementation
        public kotlin.Unit create(Context context) {
            context.getSharedPreferences("general_storage", Context.MODE_PRIVATE).edit()
                    .putInt("upgrade_manager.build_number_upgrade_handled", 1050000)
                    .putString("language_manager.is_first_launch_handled", "true")
                    .commit();
            written = true;
            return reflector(Start.class, real).create(context);
        }
    }

    @ForType(UpgradeInitializer.class)
    interface Start {
        @Direct
        kotlin.Unit create(Context context);
    }
}
