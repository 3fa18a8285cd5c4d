/*
 * Opens each destination built by destinations() from Home through MainViewModel.navigate and
 * waits until its fragment is on top of main_container and shows text. It then goes back and waits
 * for MenuFragment again before the next one, with extra checks for SettingsMailbox and
 * SettingsGestures. Five screens that cannot be pushed straight from Home are then reached by the
 * taps or actions the app itself uses, each in its own try so that one failure does not stop the
 * rest. Every failure, and any uncaught exception caught by a handler installed for the test, goes
 * into one list, and the test asserts at the end that the list is empty.
 */
package net.calrarex.mail;

import static net.calrarex.mail.presentation.view.NumericKeyBoardView.KeyboardKey.KEY_1;
import static net.calrarex.mail.presentation.view.NumericKeyBoardView.KeyboardKey.KEY_3;
import static net.calrarex.mail.presentation.view.NumericKeyBoardView.KeyboardKey.KEY_5;
import static net.calrarex.mail.presentation.view.NumericKeyBoardView.KeyboardKey.KEY_7;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.attachment3.AttachmentPreviewFragment;
import app.attachments5.AttachmentsAction;
import app.binding.MainScreenBinding;
import app.compose.ComposeOrigin;
import app.compose.source.MessageSource;
import app.crypto.proxy.CryptoService;
import app.di.AppComponent;
import app.filelist.FileListFragment;
import app.filetype.GestureType;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.menu.MenuFragment;
import app.messages.MessageOrigin;
import app.model2.AccountState;
import app.model2.RetryDelay;
import app.settings.screen.AttachmentType;
import app.settings.screen.SettingItemClickAction;
import app.unlock.UnlockAction;
import app.unlock.UnlockFragment;
import attachments.AttachmentFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import security.SecurityPageType;
import settings.datanetwork.NetworkType;
import translation.model.Language;
import ui.base.BaseFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each destination of MainScreenAction opens from Home through the app's own navigation
 * (MainViewModel.navigate, the ComposeRouter) with the arguments the app gives it, signed in as alice, and the
 * app goes back to Home. A screen fails on any exception, on the main thread or another.
 * {@code -Dscreens=Name,Name} runs only the named destinations. Preload is left out: for an account already loaded it
 * gives Home its place at once; AccountsTest passes it (the chooser's sign-in of carol shows it, then Home). TwoFa and
 * AccountUrlAction are reached in SignInStepsTest (bob's and dave's sign-ins).
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.menu"})
public class ScreensTest {

    // This is a class-level rule, so a single server serves the sign-in and every screen of the
    // one test method.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    // This account id is given to each action and helper that takes one.
    private static final long ALICE = 1L;
    // This message id is shared by the FolderSelect, MessageAttachments, MessagesPager and
    // MessagesThread destinations.
    private static final long MESSAGE = 100002L;
    /** The seed's "Trip files", with an image, a PDF and a text file. */
    private static final long TRIP_FILES = 100004L;
    /** The seed's forwarding address of alice. */
    private static final String FORWARD_TO = "alice@home.example";

    /** Each destination as the app builds it, by the name of its MainScreenAction class. */
    private static Map<String, Supplier<MainScreenAction>> destinations() {
        // LinkedHashMap keeps insertion order, so screens open, print and fail in the order
        // listed. Each supplier builds a fresh action when the loop fetches it, just before
        // navigating.
        Map<String, Supplier<MainScreenAction>> d = new LinkedHashMap<>();
        d.put("AccountSwitch", () -> MainScreenAction.AccountSwitch.INSTANCE);
        d.put("ChangePinCode", () -> MainScreenAction.ChangePinCode.INSTANCE);
        d.put("CreatePinCode", () -> MainScreenAction.CreatePinCode.INSTANCE);
        // These are the same FilePicker arguments that accountAttachments navigates with.
        d.put("FilePicker", () -> new MainScreenAction.FilePicker(ALICE, true, true));
        // Both filters name only MESSAGE, so the screen acts on that single message.
        d.put("FolderSelect", () -> new MainScreenAction.FolderSelect(ALICE, new ItemFilter.MessageIds(false, List.of(MESSAGE)), new ItemFilter.MessageIds(false, List.of(MESSAGE)), null, MessageFilterOption.ALL, "folder_select"));
        d.put("Login", () -> new MainScreenAction.Login(6, null, true));
        d.put("MessageAttachments", () -> new MainScreenAction.MessageAttachments(ALICE, MESSAGE, false, false));
        d.put("MessageCompose", () -> new MainScreenAction.MessageCompose(ComposeOrigin.MESSAGES_LIST_FAB, ALICE, new MessageSource.NewMessageSource()));
        d.put("MessagesPager", () -> new MainScreenAction.MessagesPager(MessageOrigin.MESSAGES_LIST_SCREEN, ALICE, new ItemFilter.All(), MessageFilterOption.ALL, MESSAGE, false, null));
        d.put("MessagesThread", () -> new MainScreenAction.MessagesThread(ALICE, MESSAGE));
        d.put("Recovery", () -> new MainScreenAction.Recovery(true));
        d.put("Registration", () -> new MainScreenAction.Registration(true));
        d.put("Search", () -> MainScreenAction.Search.INSTANCE);
        d.put("Settings", () -> MainScreenAction.Settings.INSTANCE);
        d.put("SettingsAbout", () -> MainScreenAction.SettingsAbout.INSTANCE);
        d.put("SettingsAccounts", () -> MainScreenAction.SettingsAccounts.INSTANCE);
        d.put("SettingsAppearance", () -> MainScreenAction.SettingsAppearance.INSTANCE);
        d.put("SettingsNormemex", () -> MainScreenAction.SettingsNormemex.INSTANCE);
        d.put("SettingsData", () -> MainScreenAction.SettingsData.INSTANCE);
        d.put("SettingsDataAttachments", () -> MainScreenAction.SettingsDataAttachments.INSTANCE);
        d.put("SettingsDataNetwork", () -> new MainScreenAction.SettingsDataNetwork(NetworkType.MOBILE));
        d.put("SettingsDataStorage", () -> MainScreenAction.SettingsDataStorage.INSTANCE);
        d.put("SettingsFilter", () -> new MainScreenAction.SettingsFilter(null));
        d.put("SettingsFilterApplyToFolder", () -> new MainScreenAction.SettingsFilterApplyToFolder(null));
        d.put("DrabeVex", () -> new MainScreenAction.DrabeVex("alice@provider.example"));
        d.put("SettingsFilterList", () -> MainScreenAction.SettingsFilterList.INSTANCE);
        d.put("SettingsFilterMoveToFolder", () -> new MainScreenAction.SettingsFilterMoveToFolder(null));
        d.put("SettingsFilterRecipient", () -> new MainScreenAction.SettingsFilterRecipient(null));
        d.put("SettingsFilterSender", () -> new MainScreenAction.SettingsFilterSender(null));
        d.put("SettingsFilterSize", () -> new MainScreenAction.SettingsFilterSize(null));
        d.put("SettingsFilterSubject", () -> new MainScreenAction.SettingsFilterSubject(null));
        d.put("SettingsFilters", () -> MainScreenAction.SettingsFilters.INSTANCE);
        d.put("SettingsForwardingList", () -> MainScreenAction.SettingsForwardingList.INSTANCE);
        d.put("SettingsGeneral", () -> MainScreenAction.SettingsGeneral.INSTANCE);
        d.put("SettingsGesture", () -> new MainScreenAction.SettingsGesture(GestureType.START_SHORT));
        d.put("SettingsGestures", () -> MainScreenAction.SettingsGestures.INSTANCE);
        d.put("SettingsIdentity", () -> new MainScreenAction.SettingsIdentity("alice@provider.example"));
        d.put("SettingsIdentities", () -> MainScreenAction.SettingsIdentities.INSTANCE);
        d.put("SettingsLanguage", () -> MainScreenAction.SettingsLanguage.INSTANCE);
        d.put("SettingsLock", () -> new MainScreenAction.SettingsLock(false));
        d.put("SettingsMailbox", () -> MainScreenAction.SettingsMailbox.INSTANCE);
        d.put("SettingsMessageList", () -> MainScreenAction.SettingsMessageList.INSTANCE);
        d.put("SettingsNotification", () -> MainScreenAction.SettingsNotification.INSTANCE);
        d.put("SettingsNotificationRule", () -> MainScreenAction.SettingsNotificationRule.INSTANCE);
        d.put("SettingsNotificationRuleKeywordAttachment", () -> MainScreenAction.SettingsNotificationRuleKeywordAttachment.INSTANCE);
        d.put("SettingsNotificationRuleKeywordAttachmentEdit", () -> new MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit("Lunch"));
        d.put("SettingsNotificationRuleKeywordSubject", () -> MainScreenAction.SettingsNotificationRuleKeywordSubject.INSTANCE);
        d.put("SettingsNotificationRuleKeywordSubjectEdit", () -> new MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit("Lunch"));
        d.put("SettingsNotificationRuleKeywords", () -> MainScreenAction.SettingsNotificationRuleKeywords.INSTANCE);
        d.put("SettingsNotificationRuleList", () -> MainScreenAction.SettingsNotificationRuleList.INSTANCE);
        d.put("SettingsNotificationRuleSender", () -> MainScreenAction.SettingsNotificationRuleSender.INSTANCE);
        d.put("SettingsNotificationRuleSenderDontNotify", () -> MainScreenAction.SettingsNotificationRuleSenderDontNotify.INSTANCE);
        d.put("SettingsNotificationRuleSenderDontNotifyEdit", () -> new MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit("bob@provider.example"));
        d.put("SettingsNotificationRules", () -> MainScreenAction.SettingsNotificationRules.INSTANCE);
        d.put("SettingsSecurity", () -> MainScreenAction.SettingsSecurity.INSTANCE);
        d.put("SettingsSecurityWebView", () -> new MainScreenAction.SettingsSecurityWebView(SecurityPageType.OPEN_SESSIONS));
        d.put("SettingsTranslation", () -> new MainScreenAction.SettingsTranslation(Language.ENGLISH));
        d.put("SettingsTranslationLanguagePicker", () -> new MainScreenAction.SettingsTranslationLanguagePicker(Language.ENGLISH, R.string.translation_settings_language));
        d.put("Upgrade", () -> MainScreenAction.Upgrade.INSTANCE);
        d.put("FolderManage", () -> MainScreenAction.FolderManage.INSTANCE);
        return d;
    }

    @Test
    public void eachScreenOpensFromHome() throws Exception {
        // The uncaught-exception handler can add to this list from other threads, so additions are
        // made inside synchronized blocks.
        List<String> failures = new ArrayList<>();
        // The previous handler is saved so that the finally block can put it back.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the JVM-wide default handler for the length of the test, so an exception on a
        // background thread becomes a recorded failure instead of being lost.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            synchronized (failures) {
                failures.add("uncaught on " + thread.getName() + ": " + e);
            }
        });
        try {
            MessageAttachmentsTest.online();
            // A controller is kept, not just the activity, because lock later pauses, stops,
            // restarts and resumes it.
            ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
            MainActivity activity = SignInTest.signIn(app, "alice", "alice-pass");
            // Home shows while her mailbox's first download runs; compose and the others work on her synchronizer, made once it has ended.
            DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Project notes"));
            MainViewModel viewModel = (MainViewModel) activity.getViewModel();
            // The default is empty when the property is not set, and that runs every destination.
            String only = System.getProperty("screens", "");
            for (Map.Entry<String, Supplier<MainScreenAction>> entry : destinations().entrySet()) {
                String name = entry.getKey();
                // Names must match exactly: with -Dscreens=Settings,Search only those two run, and
                // SettingsAbout is skipped even though it starts with Settings.
                if (!only.isEmpty() && !List.of(only.split(",")).contains(name)) {
                    continue;
                }
                try {
                    MainScreenAction action = entry.getValue().get();
                    // The expected fragment class is taken from a fragment that the action itself
                    // creates, so awaitTop checks for the screen the app builds for this action.
                    Class<?> screen = action.createFragment().getClass();
                    viewModel.navigate(action);
                    Fragment shown = awaitTop(activity, screen);
                    // settled gives the screen up to 5 s to show any text; an empty result does
                    // not fail by itself.
                    List<String> texts = settled(shown);
                    // Its bar's title shows at once; its rows, once the account's profile is read.
                    for (long until = System.currentTimeMillis() + 5_000; name.equals("SettingsMailbox") && !texts.contains("Alice Example") && System.currentTimeMillis() < until; texts = settled(shown)) {
                        // This is reached only for SettingsMailbox: texts is read again every 50
                        // ms for up to 5 s until the profile's name shows. For every other name
                        // the loop condition is false at once.
                        Thread.sleep(50);
                        SignInTest.idle();
                    }
                    // Only for SettingsGestures: waits up to 5 s until swipes finds four distinct
                    // left..right spans. Rows standing at the same place count once, so
                    // overlapping cards keep the size below 4.
                    for (long until = System.currentTimeMillis() + 5_000; name.equals("SettingsGestures") && swipes(shown.requireView(), new java.util.HashSet<>()).size() < 4 && System.currentTimeMillis() < until; texts = settled(shown)) {
                        Thread.sleep(50);
                        SignInTest.idle();
                    }
                    System.out.println("screen " + name + ": " + texts);
                    // Each extra check has the form !name.equals(x) || condition, so it holds
                    // trivially for every other screen.
                    assertTrue("the sender profile shows no rows", !name.equals("SettingsMailbox") || texts.contains("Alice Example"));
                    assertTrue("the swipe rows look alike", !name.equals("SettingsGestures") || swipes(shown.requireView(), new java.util.HashSet<>()).size() == 4);
                    // Going back and waiting for MenuFragment proves that the screen returns to
                    // Home, and it starts the next destination from Home.
                    viewModel.getRouter().goBack();
                    awaitTop(activity, MenuFragment.class);
                } catch (Throwable e) {
                    synchronized (failures) {
                        failures.add(name + ": " + e);
                    }
                    e.printStackTrace();
                    viewModel.getRouter().resetTo(null);
                }
            }
            // Reached from another screen (SettingsForwarding from the forwarding list's row of the seed's address) or
            // through the app's lock, not pushed from Home: Lock last.
            if (only.isEmpty() || List.of(only.split(",")).contains("AccountAttachments")) {
                try {
                    // The account's files screen is reached through the picker, and settled gives
                    // it time to draw its first state.
                    List<String> files = settled(accountAttachments(activity, viewModel));
                    System.out.println("screen AccountAttachments: " + files);
                    assertTrue("the account's files show no state", files.contains("All attachments"));
                } catch (Throwable e) {
                    failures.add("AccountAttachments: " + e);
                    e.printStackTrace();
                    viewModel.getRouter().resetTo(null);
                }
            }
            if (only.isEmpty() || List.of(only.split(",")).contains("AttachmentOutlook")) {
                try {
                    // attachmentOutlook returns only after the image is downloaded, so the layout
                    // is checked in the preview's loaded state.
                    View preview = attachmentOutlook(activity, viewModel).requireView();
                    System.out.println("screen AttachmentOutlook: " + SignInTest.texts(preview));
                    assertApart(preview);
                    // resetTo(null) returns straight to Home, past the attachment list under the
                    // preview, instead of going back one screen at a time.
                    viewModel.getRouter().resetTo(null);
                    awaitTop(activity, MenuFragment.class);
                } catch (Throwable e) {
                    failures.add("AttachmentOutlook: " + e);
                    e.printStackTrace();
                    viewModel.getRouter().resetTo(null);
                }
            }
            if (only.isEmpty() || List.of(only.split(",")).contains("SettingsDataAttachmentCategory")) {
                try {
                    // The texts are read once, right after the list is on top, without waiting
                    // through settled.
                    List<String> texts = SignInTest.texts(attachmentCategory(activity, viewModel).requireView());
                    System.out.println("screen SettingsDataAttachmentCategory: " + texts);
                    assertTrue("the images row opens a list not titled Images", texts.contains("Images"));
                    viewModel.getRouter().resetTo(null);
                    awaitTop(activity, MenuFragment.class);
                } catch (Throwable e) {
                    failures.add("SettingsDataAttachmentCategory: " + e);
                    e.printStackTrace();
                    viewModel.getRouter().resetTo(null);
                }
            }
            if (only.isEmpty() || List.of(only.split(",")).contains("SettingsForwarding")) {
                try {
                    // forwarding returns once the SettingsForwarding fragment is on top, and
                    // settled then waits for its address to be drawn.
                    List<String> texts = settled(forwarding(activity, viewModel));
                    System.out.println("screen SettingsForwarding: " + texts);
                    assertTrue("the forwarding screen does not name its address", texts.contains(FORWARD_TO));
                    // Opened over the list: back shows the list, then Home.
                    viewModel.getRouter().goBack();
                    // Checking the list in between proves that the screen was pushed over the list
                    // and not in its place.
                    awaitTop(activity, forwardinglist.SettingsForwardingListFragment.class);
                    viewModel.getRouter().goBack();
                    awaitTop(activity, MenuFragment.class);
                } catch (Throwable e) {
                    failures.add("SettingsForwarding: " + e);
                    e.printStackTrace();
                    viewModel.getRouter().resetTo(null);
                }
            }
            if (only.isEmpty() || List.of(only.split(",")).contains("Lock")) {
                try {
                    // This runs last because it sends the activity to the background and back. A
                    // failure here is only recorded, with no router reset, since nothing follows
                    // it.
                    lock(app, viewModel);
                } catch (Throwable e) {
                    failures.add("Lock: " + e);
                    e.printStackTrace();
                }
            }
        } finally {
            // Restored before the final assertion, so the handler is back even when that assertion
            // fails.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // Lists every failed screen at once, one per line.
        assertTrue("screens that failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * AccountAttachments, as the app opens it: the file picker's first element, the account's files (the picker
     * pushes it with its account id).
     */
    private static Fragment accountAttachments(MainActivity activity, MainViewModel viewModel) throws Exception {
        // The arguments are the same as those of the FilePicker destination in the main loop.
        viewModel.navigate(new MainScreenAction.FilePicker(ALICE, true, true));
        BaseFragment picker = (BaseFragment) awaitTop(activity, app.attachments5.AttachmentsFragment.class);
        // The click goes to the picker as an action instead of a tapped view, so it does not
        // depend on the picker's rows being laid out.
        picker.sendAction(new AttachmentsAction.ElementClicked(1));
        return awaitTop(activity, AttachmentFragment.class);
    }

    /** AttachmentOutlook, as the app opens it: a tap on the image of "Trip files" in the reader's attachment list. */
    /** The preview's shown texts and buttons each stand in their own place, and each button carries a word. */
    private static void assertApart(View root) {
        // Texts and buttons are gathered from the whole tree in depth-first order, and each is
        // then compared with every one gathered before it.
        List<View> shown = new ArrayList<>();
        addTextsAndButtons(root, shown);
        Rect[] places = new Rect[shown.size()];
        for (int i = 0; i < places.length; i++) {
            places[i] = new Rect();
            // Each rectangle is the visible part of the view in window coordinates, filled in
            // place.
            shown.get(i).getGlobalVisibleRect(places[i]);
            // Only clickable views need a content description; a non-clickable text passes
            // whatever it holds.
            assertTrue("a button carries no word", !shown.get(i).isClickable() || shown.get(i).getContentDescription() != null);
            // Each new view is checked against all earlier ones, so n views make n(n-1)/2 checks;
            // for example, 4 views make 6.
            for (int j = 0; j < i; j++) {
                assertTrue("two views stand over each other: " + places[i] + " " + places[j], !Rect.intersects(places[i], places[j]));
            }
        }
    }

    private static void addTextsAndButtons(View view, List<View> out) {
        // isShown is false if the view or any ancestor is not visible, so hidden subtrees are
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // && binds before ||, so a view is kept if it is a TextView with non-empty text, or a
        // clickable view that is not a group. A clickable ViewGroup is not kept, and its children
        // are searched instead.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 || !(view instanceof ViewGroup) && view.isClickable()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTextsAndButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Where each swipe row's card stands: short and long swipes from either side each show it in another place. */
    private static java.util.Set<String> swipes(View view, java.util.Set<String> out) {
        // A row's card is found by its settings_frame id and its children are not searched. Its
        // span is keyed as "left..right", for example "0..1080", so four cards at four distinct
        // offsets make a set of size 4.
        if (view.getId() == R.id.settings_frame) {
            out.add(view.getLeft() + ".." + view.getRight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                swipes(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static Fragment attachmentOutlook(MainActivity activity, MainViewModel viewModel) throws Exception {
        // TRIP_FILES is opened instead of MESSAGE because it carries an image.
        viewModel.navigate(new MainScreenAction.MessageAttachments(ALICE, TRIP_FILES, false, false));
        app.attachments3.AttachmentsFragment list = (app.attachments3.AttachmentsFragment) awaitTop(activity, app.attachments3.AttachmentsFragment.class);
        RecyclerView rows = ((MainScreenBinding) list.getBinding()).secondRecycler;
        long deadline = System.currentTimeMillis() + 20_000;
        // Waits for at least three rows, one for each of the message's files, before any row is
        // tapped.
        while (rows.getChildCount() < 3) {
            assertTrue("the attachment list shows no rows: " + SignInTest.texts(rows), System.currentTimeMillis() < deadline);
            SignInTest.idle();
            Thread.sleep(50);
        }
        System.out.println("attachments: " + SignInTest.texts(rows));
        rows.getChildAt(0).performClick();
        long until = System.currentTimeMillis() + 20_000;
        Fragment confirm;
        // The tap leads either to a download confirmation among the list's child fragments or
        // straight to the preview. If the preview comes first it is returned at once; otherwise
        // the loop waits until the dialog has a view that can be clicked.
        while ((confirm = list.getChildFragmentManager().findFragmentByTag("attachment_download_confirmation")) == null || confirm.getView() == null) {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (top instanceof AttachmentPreviewFragment) return top;
            assertTrue("no confirmation and no preview", System.currentTimeMillis() < until);
            SignInTest.idle();
            Thread.sleep(50);
        }
        System.out.println("confirm: " + SignInTest.texts(confirm.requireView()));
        ((app.binding.ScrollButtonsBinding) ((app.alert.AlertDialogFragment) confirm).getBinding()).firstButton.performClick();
        // The first button of the confirmation dialog leads on to the preview.
        Fragment preview = awaitTop(activity, AttachmentPreviewFragment.class);
        // The image is downloaded before the preview is left, so the data settings count it.
        app.attachment3.AttachmentOutlookViewModel outlook = (app.attachment3.AttachmentOutlookViewModel) ((BaseFragment) preview).getViewModel();
        long downloaded = System.currentTimeMillis() + 20_000;
        // Each link of the chain is checked for null in turn: the LiveData, then its value, then
        // the fileId that is set once the file is stored.
        while (outlook.attachmentState == null || outlook.attachmentState.getValue() == null || outlook.attachmentState.getValue().get().fileId == null) {
            assertTrue("the image is not downloaded: " + outlook.stateLiveData.getValue(), System.currentTimeMillis() < downloaded);
            SignInTest.idle();
            Thread.sleep(50);
        }
        return preview;
    }

    /** SettingsForwarding, as the app opens it: a tap on alice's forwarding address in the forwarding list. */
    private static Fragment forwarding(MainActivity activity, MainViewModel viewModel) throws Exception {
        viewModel.navigate(MainScreenAction.SettingsForwardingList.INSTANCE);
        Fragment list = awaitTop(activity, forwardinglist.SettingsForwardingListFragment.class);
        long deadline = System.currentTimeMillis() + 20_000;
        // The address must be drawn before tap can find the row by its text.
        while (!SignInTest.texts(list.requireView()).contains(FORWARD_TO)) {
            assertTrue("the forwarding list shows no address: " + SignInTest.texts(list.requireView()), System.currentTimeMillis() < deadline);
            SignInTest.idle();
            Thread.sleep(50);
        }
        SettingsRootTest.tap(list, FORWARD_TO);
        // The expected class comes from a SettingsForwarding action built for the same address, as
        // in the main loop.
        return awaitTop(activity, new MainScreenAction.SettingsForwarding(FORWARD_TO).createFragment().getClass());
    }

    /** SettingsDataAttachmentCategory, as the app opens it: the images row of SettingsDataAttachments once an image is downloaded. */
    private static Fragment attachmentCategory(MainActivity activity, MainViewModel viewModel) throws Exception {
        viewModel.navigate(MainScreenAction.SettingsDataAttachments.INSTANCE);
        BaseFragment settings = (BaseFragment) awaitTop(activity, app.settings.screen.SettingsFragment.class);
        System.out.println("data: " + SignInTest.texts(settings.requireView()));
        // The images row is selected by sending its type id as an action, not by tapping a view.
        settings.sendAction(new SettingItemClickAction(AttachmentType.IMAGES.typeId));
        return awaitTop(activity, FileListFragment.class);
    }

    /**
     * Lock, as the app opens it: with a PIN set (as the create-PIN screen stores it) and the lock settings' "no
     * delay", the app that goes to the background is locked and shows Lock when it comes back; the PIN opens Home.
     */
    private static void lock(ActivityController<MainActivity> app, MainViewModel viewModel) throws Exception {
        // storeSecret and sleep are suspend functions, so each one runs in runBlocking with the
        // lambda's continuation passed on.
        CryptoService lock = ((AppComponent) ((MailApplication) app.get().getApplication()).appComponent).cryptoServiceProvider.get();
        // The keys sent to the unlock screen below are 1, 3, 5 and 7 in this order, to match this
        // PIN.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> lock.storeSecret("1357", (Continuation) c));
        // Sets the lock delay to NO_DELAY's value, so that going to the background is enough for
        // the app to lock.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> lock.sleep(RetryDelay.NO_DELAY.delayMillis, (Continuation) c));
        // Sends the activity to the background, where the lock is expected to take effect.
        app.pause().stop();
        long deadline = System.currentTimeMillis() + 20_000;
        // Each pass moves the main looper's clock on by one second, so delayed work posted there
        // runs. The loop ends when the state is LockedAccountState or after 20 s of wall time.
        while (!(viewModel.getCurrentGeneralState() instanceof AccountState.LockedAccountState)) {
            assertTrue("the app in the background is not locked", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        // Brings the same activity back to the foreground, where the unlock screen must be on top.
        app.restart().resume();
        UnlockFragment shown = (UnlockFragment) awaitTop(app.get(), UnlockFragment.class);
        System.out.println("screen Lock: " + SignInTest.texts(shown.requireView()));
        // The keys go to the fragment as actions, in the order of the PIN.
        for (NumericKeyBoardView.KeyboardKey key : List.of(KEY_1, KEY_3, KEY_5, KEY_7)) {
            shown.sendAction(new UnlockAction.KeyClickedAction(key));
        }
        // Home on top shows that the PIN was accepted.
        awaitTop(app.get(), MenuFragment.class);
    }

    /**
     * The texts a screen shows once it has drawn its first state: a screen that loads it (from the server or the
     * settings store) is given up to 5 seconds.
     */
    private static List<String> settled(Fragment shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        List<String> texts = SignInTest.texts(shown.requireView());
        // The loop stops as soon as any text shows. After 5 s with none, it returns the empty list
        // instead of failing, and the caller's assertions decide.
        while (texts.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            SignInTest.idle();
            texts = SignInTest.texts(shown.requireView());
        }
        return texts;
    }

    /** Runs the main looper until the top screen is of the given class, for 20 seconds at most. */
    static Fragment awaitTop(MainActivity activity, Class<?> screen) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // The main looper is idled before each check, so that pending fragment transactions
            // are committed.
            SignInTest.idle();
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            // top is null while main_container holds no fragment, and isInstance treats that as no
            // match.
            if (screen.isInstance(top)) {
                return top;
            }
            if (System.currentTimeMillis() > deadline) {
                // The message names the class that is on top, for example "the top screen is none,
                // not …", which shows where navigation stopped.
                throw new AssertionError("the top screen is " + (top == null ? "none" : top.getClass().getName()) + ", not " + screen.getName());
            }
            Thread.sleep(50);
        }
    }
}
