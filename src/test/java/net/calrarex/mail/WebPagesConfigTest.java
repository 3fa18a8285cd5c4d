/*
 * Checks that the page addresses under the web_pages_config remote config key decide which address
 * the app settings screens start. The value is set before the activity is built, then the user
 * signs in and taps two settings rows, and each time the test reads the data of the activity that
 * was started. The terms address carries a %s that the app fills with a language code, so the run
 * expects terms-en.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import accounts.SettingsItem;
import app.settings5.SettingsApplicationFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The web pages' URLs come from remote config (web_pages_config, set on the Remote Config stand-in):
 * App settings' Help and About's Terms of use open the pages it names, not the defaults'.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.webpages"})
public class WebPagesConfigTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void helpAndTermsOpenThePagesRemoteConfigNames() throws Exception {
        // Set before MainActivity is built, so the app reads this value instead of its defaults
        // when it resolves its pages.
        FirebaseRemoteConfig.setActivatedValue("web_pages_config", "{\"terms_of_use\":\"https://pages.test/terms-%s\","
                + "\"privacy_policy\":\"https://pages.test/privacy\",\"help\":\"https://pages.test/help\"}");
        MainActivity activity = SignInTest.signIn(Robolectric.buildActivity(MainActivity.class), "alice", "alice-pass");
        Fragment root = SettingsRootTest.openFromSettings(activity, SettingsItem.APPLICATION_SETTINGS.titleRes, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Help"));
        SettingsRootTest.tap(root, "Help");
        // Help opens the help address exactly as given, with nothing put in.
        assertEquals("https://pages.test/help", AppSettingsTest.awaitStarted(activity).getDataString());

        SettingsRootTest.tap(root, "About the app");
        // A fragment is made here only to learn the class of the About screen; awaitTop waits
        // until a fragment of that class is on top.
        Fragment about = ScreensTest.awaitTop(activity, MainScreenAction.SettingsAbout.INSTANCE.createFragment().getClass());
        DrawerTest.await(about.requireView(), t -> t.contains("Terms of use"));
        SettingsRootTest.tap(about, "Terms of use");
        // The %s of terms-%s is filled with "en".
        assertEquals("https://pages.test/terms-en", AppSettingsTest.awaitStarted(activity).getDataString());
    }
}
