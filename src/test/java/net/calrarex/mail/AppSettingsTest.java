package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import accounts.AccountsListFragment;
import accounts.SettingsItem;
import app.settings5.SettingsApplicationFragment;
import app.model2.ApplicationLanguage;
import language.LanguageManager;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app's settings (Settings -> App settings): each row opens its screen or toggles its setting;
 * the theme chosen is the app's and the activity's night mode; the language chosen is the app's locale, its texts and
 * Home's dates. With the left swipe set to Flag, a row swiped left on Home is flagged, on screen and on the stand-in.
 * About's and Help's pages.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings5"})
public class AppSettingsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void appSettingsRowsThemeAndLanguage() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = SignInTest.signIn(controller, "alice", "alice-pass");
        // First: a message of 5 March 2024 (12:00 UTC) shows its date in English on Home
        assertEquals(200, LiveSyncTest.post("https://mail.provider.example/stand-in/deliver", "{\"to\":\"alice@provider.example\","
                + "\"from\":\"Zoe <zoe@outside.example>\",\"subject\":\"Old plans\",\"ctime\":1709640000}"));
        View start = activity.getWindow().getDecorView();
        DrawerTest.await(start, t -> t.contains("Old plans") && SignInTest.texts(MessageListTest.row(start, "Old plans")).contains("5 March 2024"));
        Fragment root = SettingsRootTest.openFromSettings(activity, SettingsItem.APPLICATION_SETTINGS.titleRes, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Help"));

        // Each row opens its screen
        Map<String, MainScreenAction> rows = new LinkedHashMap<>();
        rows.put("Message list", MainScreenAction.SettingsMessageList.INSTANCE);
        rows.put("Notifications", MainScreenAction.SettingsNotification.INSTANCE);
        rows.put("App lock", new MainScreenAction.SettingsLock(false));
        rows.put("Language", MainScreenAction.SettingsLanguage.INSTANCE);
        rows.put("Theme", MainScreenAction.SettingsAppearance.INSTANCE);
        rows.put("Data and storage", MainScreenAction.SettingsData.INSTANCE);
        rows.put("Accounts", MainScreenAction.SettingsAccounts.INSTANCE);
        for (Map.Entry<String, MainScreenAction> row : rows.entrySet()) {
            SettingsRootTest.tap(root, row.getKey());
            Fragment shown = ScreensTest.awaitTop(activity, row.getValue().createFragment().getClass());
            System.out.println("row " + row.getKey() + ": " + SignInTest.texts(shown.requireView()));
            ((MainViewModel) activity.getViewModel()).getRouter().goBack();
            root = ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        }
        // ... the orientation row, on by default (portrait), unlocks the activity, and locks it again to the orientation it has
        awaitChecked(root, "Keep the screen orientation", true);
        awaitOrientation(activity, 1);
        SettingsRootTest.tap(root, "Keep the screen orientation");
        awaitChecked(root, "Keep the screen orientation", false);
        awaitOrientation(activity, -1);
        SettingsRootTest.tap(root, "Keep the screen orientation");
        awaitChecked(root, "Keep the screen orientation", true);
        awaitOrientation(activity, 1);
        // ... and Help opens the help page in the browser
        SettingsRootTest.tap(root, "Help");
        Intent help = awaitStarted(activity);
        assertEquals("help opens the remote config defaults' page", "https://wiki.portal.example", help.getDataString());

        // Swipe actions lists the four swipes; the one that deletes, set to Flag or unflag on its screen, shows it in the list
        SettingsRootTest.tap(root, "Swipe actions");
        Fragment gestures = ScreensTest.awaitTop(activity, MainScreenAction.SettingsGestures.INSTANCE.createFragment().getClass());
        DrawerTest.await(gestures.requireView(), t -> t.contains("Reset to defaults") && t.contains("Delete") && !t.contains("Flag or unflag"));
        SettingsRootTest.tap(gestures, "Delete");
        Fragment gesture = ScreensTest.awaitTop(activity, app.settings.gesture.SettingsFragment.class);
        DrawerTest.await(gesture.requireView(), t -> t.contains("Flag or unflag"));
        SettingsRootTest.tap(gesture, "Flag or unflag");
        awaitChecked(gesture, "Flag or unflag", true);
        SettingsRootTest.back(gesture);
        Fragment gestures2 = SettingsRootTest.awaitBack(activity, gesture, gestures.getClass());
        DrawerTest.await(gestures2.requireView(), t -> t.contains("Flag or unflag") && !t.contains("Delete"));
        SettingsRootTest.back(gestures2);
        root = SettingsRootTest.awaitBack(activity, gestures2, SettingsApplicationFragment.class);

        // About shows the version; Help (above) and Privacy policy open the pages of the remote config defaults (Terms of use: WebPagesConfigTest)
        SettingsRootTest.tap(root, "About the app");
        Fragment about = ScreensTest.awaitTop(activity, MainScreenAction.SettingsAbout.INSTANCE.createFragment().getClass());
        DrawerTest.await(about.requireView(), t -> t.containsAll(List.of("Version", "Terms of use", "Privacy policy")));
        SettingsRootTest.tap(about, "Privacy policy");
        assertEquals("https://portal.example/privacy_policy", awaitStarted(activity).getDataString());
        SettingsRootTest.back(about);
        root = SettingsRootTest.awaitBack(activity, about, SettingsApplicationFragment.class);

        // Dark is the app's night mode and the activity's, shown on the row and checked when the screen opens again;
        // Light there turns the night off
        SettingsRootTest.tap(root, "Theme");
        Fragment theme = ScreensTest.awaitTop(activity, MainScreenAction.SettingsAppearance.INSTANCE.createFragment().getClass());
        DrawerTest.await(theme.requireView(), t -> t.contains("Dark"));
        SettingsRootTest.tap(theme, "Dark");
        activity = awaitNightMode(controller, AppCompatDelegate.MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_YES);
        theme = ScreensTest.awaitTop(activity, MainScreenAction.SettingsAppearance.INSTANCE.createFragment().getClass());
        awaitChecked(theme, "Dark", true);
        SettingsRootTest.back(theme);
        root = ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Dark"));
        SettingsRootTest.tap(root, "Theme");
        theme = ScreensTest.awaitTop(activity, MainScreenAction.SettingsAppearance.INSTANCE.createFragment().getClass());
        awaitChecked(theme, "Dark", true);
        SettingsRootTest.tap(theme, "Light");
        activity = awaitNightMode(controller, AppCompatDelegate.MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_NO);
        SettingsRootTest.back(ScreensTest.awaitTop(activity, MainScreenAction.SettingsAppearance.INSTANCE.createFragment().getClass()));
        root = ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Light"));

        // The three languages each show their own name; the one chosen is the app's locale and shows on the row
        SettingsRootTest.tap(root, "Language");
        Fragment language = ScreensTest.awaitTop(activity, MainScreenAction.SettingsLanguage.INSTANCE.createFragment().getClass());
        DrawerTest.await(language.requireView(), t -> t.containsAll(List.of("English", "Russian", "Ukrainian", "System language")));
        SettingsRootTest.tap(language, "Russian");
        awaitChecked(language, "Russian", true);
        assertEquals("the app's locale", "ru", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        LanguageManager languages = ((app.di.AppComponent) ((MailApplication) activity.getApplication()).appComponent).languageManagerProvider.get();
        assertEquals("the language the dates follow", ApplicationLanguage.RUSSIAN, languages.getLocaleState().getValue());
        SettingsRootTest.back(language);
        root = ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Russian"));
        // ... the system applies it (here the test: Robolectric's LocaleManager only keeps it), recreating the activity:
        // its texts are Russian (and Home's dates, below)
        RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags());
        activity = controller.recreate().get();
        root = ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.containsAll(List.of("Язык", "Русский")));

        // Then: back Home, a row swiped to the left runs the gesture's new action, Flag, on screen and on the stand-in
        activity.getOnBackPressedDispatcher().onBackPressed();
        SettingsRootTest.awaitBack(activity, root, AccountsListFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        View home = activity.getWindow().getDecorView();
        DrawerTest.await(home, t -> t.contains("Lunch on Friday"));
        SwipeActionsTest.swipeLeft(MessageListTest.row(home, "Lunch on Friday"));
        String flagged = activity.getString(2131886557);
        DrawerTest.await(home, t -> t.contains("Lunch on Friday") && flagged.contentEquals(MessageListTest.row(home, "Lunch on Friday").binding.favoriteIcon.getContentDescription()));
        ReadMessageTest.awaitLog(SERVER, "\"messages_icon_changed\",\"args\":{\"ids\":[\"100002\"],\"icon\":1}");
        // Then: the older message's date names its month in Russian (MonthNames)
        DrawerTest.await(home, t -> SignInTest.texts(MessageListTest.row(home, "Old plans")).contains("5 марта 2024"));
    }

    /** Waits for the app's night mode and for the activity (recreated for it) to show it; returns the activity. */
    static MainActivity awaitNightMode(ActivityController<MainActivity> controller, int mode, int uiMode) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (AppCompatDelegate.getDefaultNightMode() != mode) {
            assertTrue("the night mode is " + AppCompatDelegate.getDefaultNightMode(), System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            SignInTest.idle();
        }
        SignInTest.idle();
        assertEquals("the activity's night mode", uiMode, controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        return controller.get();
    }

    /** Waits for the activity to request the orientation. */
    static void awaitOrientation(MainActivity activity, int orientation) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 20_000; activity.getRequestedOrientation() != orientation && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(50);
            SignInTest.idle();
        }
        assertEquals("the activity's orientation", orientation, activity.getRequestedOrientation());
    }

    /** Waits for the row showing the text to show its switch or radio button in the given state. */
    static void awaitChecked(Fragment screen, String text, boolean checked) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            Boolean shown = checked(screen.requireView(), text);
            if (shown != null && shown == checked) {
                return;
            }
            assertTrue(text + " is not " + (checked ? "on" : "off") + ": " + SignInTest.texts(screen.requireView()), System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            SignInTest.idle();
        }
    }

    /** The checked state of the list row that shows the text (null when no such row is shown). */
    static Boolean checked(View view, String text) {
        RecyclerView list = SettingsRootTest.find(view, RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (SignInTest.texts(row).contains(text)) {
                CompoundButton button = DrawerTest.find(row, CompoundButton.class);
                return button != null && button.isChecked();
            }
        }
        return null;
    }

    /** Waits for the app to open a page (a browser tab; the permission prompt it may start first is passed); returns its intent. */
    static Intent awaitStarted(MainActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            SignInTest.idle();
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
                return started;
            }
            assertTrue("no page opened", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
