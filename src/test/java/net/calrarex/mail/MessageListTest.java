package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.message.MessageItemView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home's message list. A message that reaches alice on the stand-in after the app started shows in her
 * Inbox; the list's filters show only their matching rows (Unread leaves out the message just read, Flagged shows
 * only the message just flagged, as its count in the filter menu says, With attachments only the seed's Trip files)
 * and All shows all.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.messagelist"})
public class MessageListTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void newMailShowsAndFiltersShowTheirRows() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes"));

        send("dave", "dave-pass", "alice@provider.example", "Weekend plans");
        await(home, t -> t.contains("Weekend plans"));

        select(home, "Lunch on Friday");
        menuRow(home, "More options", "Mark as read").performClick();
        settle();
        menuRow(home, "Filter", "Unread").performClick();
        await(home, t -> !t.contains("Lunch on Friday") && t.contains("Project notes") && t.contains("Weekend plans"));
        menuRow(home, "Filter", "All in Inbox").performClick();
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes") && t.contains("Weekend plans"));

        select(home, "Project notes");
        menuRow(home, "More options", "Flag").performClick();
        settle();
        View menu = menuRow(home, "Filter", "Flagged").getRootView();
        // The flag is written in the background; the open menu takes the new count (in new rows) once it comes.
        await(menu, t -> java.util.Collections.indexOfSubList(t, List.of("Flagged", "1")) >= 0);
        View flagged = (View) FiltersTest.withText(menu, "Flagged").getParent();
        assertEquals("the filter menu counts the flagged message", List.of("Flagged", "1"), texts(flagged));
        flagged.performClick();
        await(home, t -> t.contains("Project notes") && !t.contains("Lunch on Friday") && !t.contains("Weekend plans"));
        menuRow(home, "Filter", "With attachments").performClick();
        await(home, t -> t.contains("Trip files") && !t.contains("Project notes"));
    }

    /** Sends a message from a seed account through the stand-in's mail API, as another device of that account would. */
    static void send(String login, String password, String to, String subject) throws Exception {
        String loginId = field(call("/api/v1/login/do", null, "{\"client_application_id\":\"test\",\"login\":\"" + login
                + "\",\"domain\":\"provider.example\",\"password\":\"" + password + "\"}"), "login_id");
        String access = field(call("/api/v1/token/acquire", null, "{\"login_id\":\"" + loginId + "\",\"client_id\":\"test\"}"), "token");
        String session = field(call("/api/public/session/login", null, "{\"access_token\":\"" + access + "\"}"), "auth_token");
        String draft = field(call("/api/mail/save_draft", session, "{\"to\":\"" + to + "\",\"subject\":\"" + subject
                + "\",\"body\":\"See you.\",\"plaintext\":true}"), "id");
        call("/api/mail/send_draft", session, "{\"id\":\"" + draft + "\"}");
    }

    private static String call(String path, String session, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("https://mail.example" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
        if (session != null) {
            request.header("X-Mail-Auth-Token", session);
        }
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path + ": " + response.body(), 200, response.statusCode());
        return response.body();
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]+)\"").matcher(json);
        assertNotNull(name + " in " + json, m.find() ? m.group(1) : null);
        return m.group(1);
    }

    /** Long-presses the row that shows the subject, which starts the list's selection with it. */
    static void select(View home, String subject) {
        row(home, subject).performLongClick();
        settle();
    }

    static MessageItemView row(View home, String subject) {
        List<View> found = new ArrayList<>();
        collect(home, v -> v instanceof MessageItemView && texts(v).contains(subject), found);
        if (found.isEmpty()) {
            throw new AssertionError("no row shows " + subject + "; texts shown: " + texts(home));
        }
        return (MessageItemView) found.get(0);
    }

    /** The shown view with the click action described so (an action bar icon). */
    static View find(View home, String description) {
        List<View> found = new ArrayList<>();
        collect(home, v -> v.hasOnClickListeners() && description.contentEquals(String.valueOf(v.getContentDescription())), found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the view described as button (an action bar icon) or showing it (a button), and finds the row of its popup. */
    static View menuRow(View home, String button, String title) {
        List<View> found = new ArrayList<>();
        collect(home, v -> v.hasOnClickListeners() && (button.contentEquals(String.valueOf(v.getContentDescription()))
                || texts(v).equals(List.of(button))), found);
        if (found.isEmpty()) {
            throw new AssertionError("no button " + button + "; texts shown: " + texts(home));
        }
        found.get(0).performClick();
        settle();
        List<View> windows = popups();
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> rows = new ArrayList<>();
            collect(windows.get(w), v -> v.hasOnClickListeners() && texts(v).contains(title), rows);
            if (!rows.isEmpty()) {
                return rows.get(0);
            }
        }
        List<String> shown = new ArrayList<>();
        for (View w : windows) {
            shown.addAll(texts(w));
        }
        throw new AssertionError("the " + button + " menu has no row " + title + " to tap; it shows " + shown);
    }

    /** The shown windows other than the activity's (popups), oldest first. */
    @SuppressWarnings("unchecked")
    static List<View> popups() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : new ArrayList<>((List<View>) views.get(global))) {
                if (v.isShown() && v.getClass().getSimpleName().equals("PopupDecorView")) {
                    out.add(v);
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void collect(View view, java.util.function.Predicate<View> check, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (check.test(view)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), check, out);
            }
        }
    }

    /** Lets the app's clock run two seconds, so that menus and list changes finish their animations. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        idle();
    }
}
