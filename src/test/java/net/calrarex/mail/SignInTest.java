package net.calrarex.mail;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import net.calrarex.mail.service.PreloadService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoginBinding;
import app.binding.MessageItemViewBinding;
import login.LoginFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.message.MessageItemView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * Signing in to the server stand-in with an account of its seed (stubs/server/seed.json:
 * alice@provider.example, whose Inbox holds "Lunch on Friday" and "Project notes"), through the Login
 * screen's own fields and button, shows Home with that account's Inbox messages.
 */
@RunWith(AndroidStartRunner.class)
// One more instrumented package than AppStartTest's gives this test a sandbox (class loader) of its own: the app's
// static state after a sign-in stays in the process on Android too, and must not reach the other tests' app starts.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account"})
public class SignInTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final long TIMEOUT_MILLIS = 90_000;

    @Test
    public void signInShowsHomeWithInboxMessages() throws Exception {
        MainActivity activity = signIn("alice", "alice-pass");
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        List<String> texts = texts(activity.getWindow().getDecorView());
        while (!(texts.contains("Lunch on Friday") && texts.contains("Project notes"))) {
            if (System.currentTimeMillis() > deadline) {
                fail("Home shows no Inbox messages of the seed account; texts shown: " + texts);
            }
            Thread.sleep(100);
            idle();
            texts = texts(activity.getWindow().getDecorView());
        }
        assertRowTextsApart(activity.getWindow().getDecorView());
        assertButtonsApart(activity.getWindow().getDecorView());
    }

    /** Home's shown buttons carry words and stand apart from its message rows and from each other. */
    private static void assertButtonsApart(View decor) {
        List<View> shown = new ArrayList<>();
        addRowsAndButtons(decor, shown);
        Rect[] places = new Rect[shown.size()];
        for (int i = 0; i < places.length; i++) {
            places[i] = new Rect();
            shown.get(i).getGlobalVisibleRect(places[i]);
            if (shown.get(i) instanceof Button) {
                assertFalse("a Home button carries no word: " + shown.get(i).getResources().getResourceName(shown.get(i).getId()), TextUtils.isEmpty(((Button) shown.get(i)).getText()));
            }
            for (int j = 0; j < i; j++) {
                assertFalse("a Home button stands over a row or another button: " + texts(shown.get(i)) + " " + texts(shown.get(j)),
                        Rect.intersects(places[i], places[j]));
            }
        }
    }

    private static void addRowsAndButtons(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof MessageItemView || view instanceof Button) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addRowsAndButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Each Home message row shows its sender, subject, snippet and time each in its own place. */
    private static void assertRowTextsApart(View view) {
        if (view instanceof MessageItemView) {
            MessageItemViewBinding row = ((MessageItemView) view).binding;
            View[] parts = {row.peerText, row.subjectText, row.snippetText, row.dateText};
            Rect[] places = new Rect[parts.length];
            for (int i = 0; i < parts.length; i++) {
                places[i] = new Rect();
                parts[i].getHitRect(places[i]);
                assertFalse("a Home row's texts are laid out: " + texts(view), places[i].isEmpty());
                for (int j = 0; j < i; j++) {
                    assertFalse("a Home row's texts stand over each other: " + texts(view), Rect.intersects(places[i], places[j]));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertRowTextsApart(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Starts the app, signs the seed account in through the Login screen's fields and button, and waits for Home. */
    static MainActivity signIn(String name, String password) throws InterruptedException {
        return signIn(Robolectric.buildActivity(MainActivity.class), name, password);
    }

    /** signIn in the activity of the given controller (a test that takes the app to the background drives it). */
    static MainActivity signIn(ActivityController<MainActivity> controller, String name, String password) throws InterruptedException {
        MainActivity activity = startLogin(controller, name, password);
        awaitRoot(activity, MenuFragment.class);
        return activity;
    }

    /** Starts the app and sends the seed account's name and password through the Login screen's fields and button. */
    static MainActivity startLogin(ActivityController<MainActivity> controller, String name, String password) throws InterruptedException {
        // Android binds the preload service the app asks for; Robolectric needs the service's binder handed to it.
        Application app = RuntimeEnvironment.getApplication();
        Intent preload = new Intent(app, PreloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(preload, new ComponentName(app, PreloadService.class),
                Robolectric.setupService(PreloadService.class).onBind(preload));
        MainActivity activity = controller.setup().get();
        Fragment root = awaitRoot(activity, LoginFragment.class);

        // The login field takes the name; the domain is its suffix (the Login screen's own).
        LoginBinding login = (LoginBinding) ((LoginFragment) root).getBinding();
        login.loginInput.setText(name);
        login.passwordInput.setText(password);
        idle();
        assertTrue("the Login fields say what they take and its buttons carry words",
                !TextUtils.isEmpty(login.loginInput.getHint()) && !TextUtils.isEmpty(login.passwordInput.getHint())
                        && !TextUtils.isEmpty(login.firstOptionButton.getText()) && !TextUtils.isEmpty(login.secondOptionButton.getText()));
        assertEquals("the typed name stands on one line before the domain suffix", 1, login.loginInput.getLineCount());
        assertTrue("the Login button is enabled once name and password are typed", login.loginButton.isEnabled());
        login.loginButton.performClick();
        return activity;
    }

    /** Runs the main looper (and so the app's UI work) until the root screen is of the given class. */
    static Fragment awaitRoot(MainActivity activity, Class<? extends Fragment> screen) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            idle();
            Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (screen.isInstance(root)) {
                return root;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("the root screen is " + (root == null ? "none" : root.getClass().getName()) + ", not " + screen.getName());
            }
            Thread.sleep(100);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views, depth first. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
