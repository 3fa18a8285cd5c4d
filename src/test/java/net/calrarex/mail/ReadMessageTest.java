/*
 * Drives a signed-in Home through opening a message: its header's layout, its body, the read
 * marking on screen and on the server, the details sheet, and a swipe to the next message. Each
 * static helper polls a condition and fails through assertTrue once its deadline passes, driving
 * the app between polls by idling the main looper or calling idle(). open finds the row and waits
 * for the pager, shownPage resolves the pager's current page fragment, and awaitBody reads the
 * HTML the WebView last loaded; other tests reuse these helpers together with awaitLog.
 */
package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.MessageDetailBinding;
import app.binding.MessagesPagerBinding;
import app.message.read.MessageDetailFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.message.MessageItemView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tapping a message's row on Home opens the pager with the message's header (sender, subject, date) and the
 * body the stand-in serves; opening marks it read, on screen and on the stand-in; the details sheet lists sender,
 * recipient and date; swiping shows the next message.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.messages"})
public class ReadMessageTest {

    // As a ClassRule it wraps the whole class; its log() is the text that awaitLog polls for the
    // flag changes the app sends.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void tappingARowOpensTheMessageMarksItReadAndSwipingShowsTheNext() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessagesPagerFragment pager = open(activity, "Project notes");
        MessageDetailFragment shown = shownPage(pager, "Project notes");
        MessageDetailBinding page = (MessageDetailBinding) shown.getBinding();
        List<String> header = texts(page.root);
        // The date check wants the form dd.dd.dddd, dd:dd (two digits, dot, two digits, dot, four
        // digits, comma, space, hours and minutes), so any other layout of the date fails.
        assertTrue("the header shows sender and date: " + header, header.contains("Carol Example")
                && header.contains("<carol@provider.example>") && header.stream().anyMatch(t -> t.matches("\\d\\d\\.\\d\\d\\.\\d{4}, \\d\\d:\\d\\d")));
        awaitBody(page, "The notes from today are below.");
        // It reads top to bottom under the pager's bar: subject, sender with the date beside, address; the body's
        // page is moved down by the header's height, so its text starts below the header.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Listed top to bottom. Each view must have a height, and its top must be at or below the
        // previous view's bottom, so a zero-height or overlapping line fails.
        View[] lines = {((MessagesPagerBinding) pager.getBinding()).abMain, page.subjectText, page.primaryText, page.secondaryText};
        for (int i = 1; i < lines.length; i++) {
            assertTrue("line " + i + " stands below the one before it", lines[i].getHeight() > 0 && bottom(lines[i - 1]) <= top(lines[i]));
        }
        // The date must share the sender's top and start at or to the right of the sender's right
        // edge.
        assertTrue("the date stands beside the sender", top(page.tagsView) == top(page.primaryText) && page.primaryText.getRight() <= page.tagsView.getLeft());
        // The body's page follows the header's height once the header is laid out (under load, a little later).
        long deadline = System.currentTimeMillis() + 30_000;
        // All three conditions must hold together: the header starts right under the bar, the
        // address ends inside the header, and the body HTML is shifted by the header's height in
        // dp. For example, a 360 px header at density 3 gives 360 / 3.0, so the HTML must hold
        // "translateY(120.0px)".
        while (!(top(page.header) == bottom(lines[0]) && bottom(page.secondaryText) <= bottom(page.header)
                && shadowOf((android.webkit.WebView) find(page.webViewContainer, android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data
                .contains("<body style=\"transform:translateY(" + page.header.getHeight() / page.root.getResources().getDisplayMetrics().density + "px)\">"))) {
            assertTrue("the body starts below the header", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        deadline = System.currentTimeMillis() + 30_000;
        // The bar's icons are matched by content description, and "Mark as unread" shows only once
        // the message counts as read.
        while (!descriptions(pager.requireView()).contains("Mark as unread")) {
            assertTrue("the pager's bar offers to mark the message unread: " + descriptions(pager.requireView()), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        // descriptions skips views that are not VISIBLE, so a hidden Translate icon does not fail
        // this check.
        assertTrue("an English message offers no translation: " + descriptions(pager.requireView()), !descriptions(pager.requireView()).contains("Translate"));
        // The match is on a prefix of the logged JSON, so any keys that follow flags in that entry
        // can vary.
        awaitLog(SERVER, "messages_flags_changed\",\"args\":{\"ids\":[\"100003\"],\"flags\":4");

        // The header's arrow opens the details sheet: every row shows, sender, recipient and date.
        page.closeButton.performClick();
        idle();
        // The details dialog belongs to the shown page's child fragment manager, not the
        // activity's, so it is looked up there.
        DialogFragment details = (DialogFragment) shown.getChildFragmentManager().findFragmentByTag("message_details_dialog");
        await(details.getDialog().getWindow().getDecorView(), t -> t.contains("Carol Example") && t.contains("alice@provider.example")
                && t.stream().anyMatch(d -> d.matches("\\d\\d\\.\\d\\d\\.\\d{4}, \\d\\d:\\d\\d")));
        details.dismiss();
        idle();

        // Twenty steps, each a twentieth of the width to the left, add up to one page width; at
        // 1080 px (360dp at xxhdpi) that is 54 px per step. Each step is given 16 ms of looper
        // time.
        ViewPager2 pages = ((MessagesPagerBinding) pager.getBinding()).vpContent;
        pages.beginFakeDrag();
        for (int i = 0; i < 20; i++) {
            pages.fakeDragBy(-pages.getWidth() / 20f);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        pages.endFakeDrag();
        // The page after the opened one is expected to be Lunch on Friday, and showing it sends
        // that message's own flag change.
        awaitBody((MessageDetailBinding) shownPage(pager, "Lunch on Friday").getBinding(), "Shall we meet at noon?");
        awaitLog(SERVER, "messages_flags_changed\",\"args\":{\"ids\":[\"100002\"],\"flags\":4");
    }

    /** Taps the Home row that shows the subject and waits for the pager. */
    static MessagesPagerFragment open(MainActivity activity, String subject) throws InterruptedException {
        View home = activity.getWindow().getDecorView();
        // The wait comes first because the row exists only once Home has listed the subject.
        await(home, t -> t.contains(subject));
        row(home, subject).performClick();
        // Returns only when awaitRoot finds the pager as the shown root fragment.
        return (MessagesPagerFragment) awaitRoot(activity, MessagesPagerFragment.class);
    }

    /** The pager's shown page, once it shows the subject. */
    static MessageDetailFragment shownPage(MessagesPagerFragment pager, String subject) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            ViewPager2 pages = ((MessagesPagerBinding) pager.getBinding()).vpContent;
            // With no items, getItemId is not called. Otherwise the page is the child fragment
            // tagged "f" plus the item id of the current position.
            MessageDetailFragment page = pager.messagesAdapter.getItemCount() == 0 ? null : (MessageDetailFragment) pager.getChildFragmentManager()
                    .findFragmentByTag("f" + pager.messagesAdapter.getItemId(pages.getCurrentItem()));
            // The view is checked before requireView, which would throw on a page that has no view
            // yet.
            if (page != null && page.getView() != null && texts(page.requireView()).contains(subject)) {
                return page;
            }
            assertTrue("the shown page shows " + subject + ": " + (page == null || page.getView() == null ? "no page" : texts(page.requireView())),
                    System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits until the page's body view has loaded a page holding the text. */
    static void awaitBody(MessageDetailBinding page, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            View web = find(page.webViewContainer, android.webkit.WebView.class);
            // html stays null until the container holds a WebView that has been given data; data
            // is the HTML string handed to loadDataWithBaseURL.
            String html = web == null || shadowOf((android.webkit.WebView) web).getLastLoadDataWithBaseURL() == null ? null
                    : shadowOf((android.webkit.WebView) web).getLastLoadDataWithBaseURL().data;
            if (html != null && html.contains(text)) {
                return;
            }
            // The failure message carries the last HTML and the page's texts, to show what loaded
            // instead.
            assertTrue("the body shows " + text + ": " + html + " " + texts(page.root), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits until the stand-in's log holds the text (its revisions are printed there). */
    static void awaitLog(StandInServer server, String text) throws Exception {
        // idle() between polls lets the app's background work reach the server.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!server.log().contains(text)) {
            assertTrue("the stand-in's log holds " + text, System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
    }

    /** The descriptions of the shown views (the bar's icons carry their action's name). */
    static List<String> descriptions(View view) {
        List<String> out = new java.util.ArrayList<>();
        // A view that is not VISIBLE is skipped along with all of its children, even those that
        // are VISIBLE themselves.
        if (view.getVisibility() == View.VISIBLE) {
            if (view.getContentDescription() != null) {
                out.add(String.valueOf(view.getContentDescription()));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(descriptions(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    // Window coordinates, with index 1 as y, let views under different parents be compared with
    // each other.
    static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    // Depth-first and parent before children, so the first match in child order wins; returns null
    // when no view matches.
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Same search for the first MessageItemView whose texts(view) contain the text; a matching row
    // is returned without searching its children.
    static View row(View view, String text) {
        if (view instanceof MessageItemView && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
