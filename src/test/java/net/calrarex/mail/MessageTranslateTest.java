/*
 * Walks frank through reading a message the app detects as Russian, translating it into English,
 * changing Russian's translation mode in the footer's settings screen, and getting the original
 * back. Each step acts through the UI and then polls: a loop sleeps 100 ms and runs idle() until a
 * condition holds, and an assertion fails the test once a 30-second deadline passes. pick opens
 * the bar's translate popup and taps a row by its text. The test learns whether the page shows a
 * translation from its WebViewContainer fields and from what the Robolectric WebView shadow last
 * loaded. After each trip to settings and back, the pager and page binding are fetched again from
 * the fragment that awaitBack returns instead of reusing the old references.
 */
package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import androidx.fragment.app.Fragment;

import app.binding.MessageDetailBinding;
import app.settings.translation.TranslationSettingsFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A message in another language (the seed's Russian one) has its language detected (the ML Kit stand-in),
 * the pager's bar offers to translate it into English; translating downloads the models and shows the translator's
 * text beside the original, and "Show original" brings the original back. The mode chosen in the footer's
 * translation settings is kept, and Do not translate brings the original back.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.translation3"})
public class MessageTranslateTest {

    // One server for the whole class; JUnit requires a @ClassRule field to be public and static.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void aMessageInAnotherLanguageIsTranslatedAndTheOriginalComesBack() throws Exception {
        MainActivity activity = SignInTest.signIn("frank", "frank-pass");
        // The models download over the device's connection.
        MessageAttachmentsTest.online();
        MessagesPagerFragment pager = ReadMessageTest.open(activity, "Встреча в пятницу");
        MessageDetailBinding page = (MessageDetailBinding) ReadMessageTest.shownPage(pager, "Встреча в пятницу").getBinding();
        ReadMessageTest.awaitBody(page, "Давайте встретимся");
        // Language detection finishes in the background, so the bar gains its Translate icon only
        // later. The sleep lets that work run, and idle() runs the main-looper tasks it posts.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!ReadMessageTest.descriptions(pager.requireView()).contains("Translate")) {
            // The assertion sits inside the loop, so a timeout fails the test with the
            // descriptions the bar shows at that moment.
            assertTrue("the detected language gets the bar's translate icon: " + ReadMessageTest.descriptions(pager.requireView()),
                    System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        // Adding Translate to the bar must not push the existing Mark as unread icon out of it.
        assertTrue("Translate leaves Mark as unread in the bar: " + ReadMessageTest.descriptions(pager.requireView()),
                ReadMessageTest.descriptions(pager.requireView()).contains("Mark as unread"));

        pick(pager, "English");
        idle();
        // The banner text shows as soon as translation is chosen, but the translated view may come
        // later, hence the separate wait below.
        await(page.root, t -> t.contains("Translated from Russian to English"));
        WebViewContainer container = page.webViewContainer;
        deadline = System.currentTimeMillis() + 30_000;
        // Both checks are needed: the field stays null until the translated WebView is created,
        // and the shadow's last loadDataWithBaseURL stays null until content is loaded into it.
        while (container.translatedWebView == null || shadowOf(container.translatedWebView).getLastLoadDataWithBaseURL() == null) {
            assertTrue("the translator's text is shown", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        assertTrue(shadowOf(container.translatedWebView).getLastLoadDataWithBaseURL().data.contains("Давайте встретимся"));
        assertTrue("the translator's subject is shown: " + SignInTest.texts(page.root), SignInTest.texts(page.root).contains("Встреча в пятницу"));
        // assertEquals compares the exact value, so the original must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, container.originalWebView.getVisibility());
        // getResult() reads the task's result directly and throws if the task is still running.
        // This check is therefore meaningful only because the translation has already been shown.
        assertTrue("both models were downloaded", RemoteModelManager.getInstance().isModelDownloaded(new TranslateRemoteModel.Builder("ru").build()).getResult()
                && RemoteModelManager.getInstance().isModelDownloaded(new TranslateRemoteModel.Builder("en").build()).getResult());

        // The footer's language pair opens Russian's translation settings; the mode chosen there is kept
        page.footerActionText.performClick();
        idle();
        // awaitTop waits until the translation settings fragment is the top screen and returns it.
        Fragment settings = ScreensTest.awaitTop(activity, TranslationSettingsFragment.class);
        await(settings.requireView(), t -> t.containsAll(List.of("Translate automatically", "Offer to translate", "Do not translate")));
        SettingsRootTest.tap(settings, "Translate automatically");
        AppSettingsTest.awaitChecked(settings, "Translate automatically", true);
        SettingsRootTest.back(settings);
        pager = (MessagesPagerFragment) SettingsRootTest.awaitBack(activity, settings, MessagesPagerFragment.class);
        page = (MessageDetailBinding) ReadMessageTest.shownPage(pager, "Встреча в пятницу").getBinding();
        // With Translate automatically on, the page must still be translated after coming back
        // from settings.
        await(page.root, t -> t.contains("Translated from Russian to English"));
        page.footerActionText.performClick();
        idle();
        // Opening the settings a second time checks that the chosen mode was kept, not only shown
        // once.
        settings = ScreensTest.awaitTop(activity, TranslationSettingsFragment.class);
        AppSettingsTest.awaitChecked(settings, "Translate automatically", true);
        SettingsRootTest.back(settings);
        pager = (MessagesPagerFragment) SettingsRootTest.awaitBack(activity, settings, MessagesPagerFragment.class);
        page = (MessageDetailBinding) ReadMessageTest.shownPage(pager, "Встреча в пятницу").getBinding();
        await(page.root, t -> t.contains("Translated from Russian to English"));
        container = page.webViewContainer;

        // Show original drops the translated view: the loop waits for the field to return to null,
        // then checks that the original is visible again.
        pick(pager, "Show original");
        deadline = System.currentTimeMillis() + 30_000;
        while (container.translatedWebView != null) {
            assertTrue("the original comes back", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        assertEquals(View.VISIBLE, container.originalWebView.getVisibility());

        // Then: translated again, Do not translate chosen from the footer's settings brings the original back
        pick(pager, "English");
        await(page.root, t -> t.contains("Translated from Russian to English"));
        page.footerActionText.performClick();
        idle();
        settings = ScreensTest.awaitTop(activity, TranslationSettingsFragment.class);
        SettingsRootTest.tap(settings, "Do not translate");
        AppSettingsTest.awaitChecked(settings, "Do not translate", true);
        SettingsRootTest.back(settings);
        pager = (MessagesPagerFragment) SettingsRootTest.awaitBack(activity, settings, MessagesPagerFragment.class);
        // Only the container is kept, because the loop below needs nothing else from the page.
        WebViewContainer shown = ((MessageDetailBinding) ReadMessageTest.shownPage(pager, "Встреча в пятницу").getBinding()).webViewContainer;
        deadline = System.currentTimeMillis() + 30_000;
        while (shown.translatedWebView != null) {
            assertTrue("Do not translate brings the original back", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
    }

    /** Taps the bar's translate icon and, once its popup (the suggestion the app looks up) shows it, the row with the text. */
    private static void pick(MessagesPagerFragment pager, String row) throws InterruptedException {
        // This relies on the Translate icon already being shown, since find returns null when no
        // clickable view has that description.
        MessageListTest.find(pager.requireView(), "Translate").performClick();
        long deadline = System.currentTimeMillis() + 30_000;
        // Each pass runs idle() first so that a popup posted since the tap can appear. It then
        // scans the shown popups, oldest first, and taps the first clickable view whose texts
        // include the row. The idle() after the tap lets the choice's work start before returning.
        while (true) {
            idle();
            for (View popup : MessageListTest.popups()) {
                List<View> rows = new ArrayList<>();
                MessageListTest.collect(popup, v -> v.hasOnClickListeners() && SignInTest.texts(v).contains(row), rows);
                if (!rows.isEmpty()) {
                    rows.get(0).performClick();
                    idle();
                    return;
                }
            }
            assertTrue("the translate popup shows " + row, System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
    }
}
